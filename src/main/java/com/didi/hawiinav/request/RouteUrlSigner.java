/*
 * Builds a GET string-to-sign from the route server host, the url and the user agent, each ending
 * in a newline, signs its bytes through HttpSignUtil when HostConstant.ISENCRYPT is set, and
 * returns the url as passed.
 */
package com.didi.hawiinav.request;

import com.didi.hawiinav.http.HttpSignUtil;
import com.didi.hawiinav.outer.sign.Signer;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.request.BaseUrlSigner;

public class RouteUrlSigner extends BaseUrlSigner {

    public Signer signer;

    public RouteUrlSigner() {
    }

    /**
     * Returns url unchanged; when HostConstant.ISENCRYPT is set, a non-null url is signed.
     */
    @Override
    public String appendToken(String url) {

        if (url != null && HostConstant.ISENCRYPT) {
            StringBuffer stringToSign = new StringBuffer("GET\n");
            stringToSign.append(HostConstant.getROUTE_SERVER())
                    .append("\n")
                    .append(url)
                    .append("\n")
                    .append("User-Agent：").append(MapUtil.getUserAgent())
                    .append("\n");

            // The signature goes to signBytes, not into the returned url; getBytes uses the
            // platform default charset.
            signBytes = HttpSignUtil.sign(stringToSign.toString().getBytes());
        }

        return url;
    }
}
