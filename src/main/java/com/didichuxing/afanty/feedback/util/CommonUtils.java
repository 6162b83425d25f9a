/*
 * Small helpers for the feedback code: number and byte-size formatting, toasts, and a check that a
 * WebView page comes from an allowed domain. isValidWebViewUrl reads the page's original URL and
 * passes it to isUrlInWhiteList. That method matches the URL's host against the domain list that
 * getDomainWhiteList rebuilds on every call. The static domainWhiteList field only ever holds the
 * most recently built list.
 */
package com.didichuxing.afanty.feedback.util;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class CommonUtils {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 保留两位小数，四舍五入
     */
    public static String formatDouble(double d) {
        // The double goes through its string form before rounding, so 1.005 becomes BigDecimal
        // "1.005" and rounds half-up to "1.01"; toPlainString keeps exponent notation out of the
        // result.
        return new BigDecimal(d + "").setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Picks the largest unit, in powers of 1024, in which the value is at least 1: 500 gives
     * "500B", 1536 gives "1.50KB", and 5242880 gives "5.00MB". Negative sizes fall into the byte
     * branch.
     */
    public static String formatSize(long size) {
        double kiloByte = size * 1.0 / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = size * 1.0 / (1024 * 1024);
        if (megaByte < 1) {
            return CommonUtils.formatDouble(kiloByte) + "KB";
        }

        // 1024 * 1024 * 1024 is 1073741824, which still fits in an int, so the divisor does not
        // overflow.
        double gigaByte = size * 1.0 / (1024 * 1024 * 1024);
        if (gigaByte < 1) {
            return CommonUtils.formatDouble(megaByte) + "MB";
        }

        return CommonUtils.formatDouble(gigaByte) + "GB";
    }

    public static void showToast(String str) {
        Toast.makeText(SwarmUtil.getApplication(), str, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null WebView and a URL that fails the whitelist check both return false; each outcome is
     * logged.
     */
    public static boolean isValidWebViewUrl(WebView webView) {
        if (null != webView) {
            String lastUrl = webView.getOriginalUrl();
            OmegaLog.info("validateUrl:" + lastUrl);
            if (isUrlInWhiteList(lastUrl)) {
                OmegaLog.info("validateUrl:true");
                return true;
            }
        }

        OmegaLog.info("validateUrl:false");
        return false;
    }

    private static List<String> domainWhiteList = null;

    private static List<String> getDomainWhiteList() {
        domainWhiteList = new ArrayList<>();
        domainWhiteList.add("carforum.example");
        domainWhiteList.add("cmbchina.com");
        domainWhiteList.add("common.bikeshare.example");
        domainWhiteList.add("shortlink.example");
        domainWhiteList.add("ridefood.example");
        domainWhiteList.add("rideapp.example");
        domainWhiteList.add("rideapp-lift.example");
        domainWhiteList.add("rideapp-travel.example");
        domainWhiteList.add("rideapp-mobility.example");
        domainWhiteList.add("rideapp-openapi.example");
        domainWhiteList.add("rideapp-pay.example");
        domainWhiteList.add("rideapp-auto.example");
        domainWhiteList.add("rideapp-business.example");
        domainWhiteList.add("rideapp-static.example");
        domainWhiteList.add("rideapp-taxi.example");
        domainWhiteList.add("dpubstatic.carhail.example");
        domainWhiteList.add("tollpass.example");
        domainWhiteList.add("graph.qq.com");
        domainWhiteList.add("ihap-sc.rideco.example");
        domainWhiteList.add("quicktaxi.example");
        domainWhiteList.add("bikeshare-rideapp.bikeshare.example");
        domainWhiteList.add("bikeshare-rideapp.bikeshare.example");
        domainWhiteList.add("qa-common.bikeshare.example");
        domainWhiteList.add("render-pre.alipay.com");
        domainWhiteList.add("render.alipay.com");
        domainWhiteList.add("researchlab.example");
        domainWhiteList.add("s.rideapp.example");
        domainWhiteList.add("tiyan.rideco.example");
        domainWhiteList.add("carhail.example");
        domainWhiteList.add("walletservice.example");
        domainWhiteList.add("carservice.example");
        domainWhiteList.add("rideco.example");
        domainWhiteList.add("hatchling.example");
        domainWhiteList.add("shuttlebus.example");
        domainWhiteList.add("insurepartner.example");
        domainWhiteList.add("zmxy.com.cn");

        return domainWhiteList;
    }

    /**
     * Any parse error, including a null url, is caught and gives false.
     */
    public static boolean isUrlInWhiteList(String url) {
        try {
            for (String domain : getDomainWhiteList()) {
                URI uri = new URI(url);
                String scheme = uri.getScheme();
                if (scheme == null) {
                    url = "http://" + url; //add scheme if missing!
                    uri = new URI(url);
                }

                String host = uri.getHost();
                // An empty host ends the check at once with false, without trying the remaining
                // domains.
                if (TextUtils.isEmpty(host)) {
                    return false;
                }

                domain = domain.toLowerCase();
                host = host.toLowerCase();
                // A domain matches itself or any subdomain, case-insensitively.
                // "a.rideapp.example" matches "rideapp.example", but "xrideapp.example" does not,
                // because a dot must come before the domain.
                if (host.endsWith("." + domain)
                        || host.equals(domain)) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

}
