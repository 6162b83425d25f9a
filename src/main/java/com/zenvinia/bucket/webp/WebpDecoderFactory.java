/*
 * Provides WebP decoders for the animation framework. The static helpers wrap an asset name, a
 * file path or a resource id in the matching Source and pass it to the base DecoderFactory. The
 * createDecoder override then builds a WebpFrameDecoder for a given source and callback.
 */
package com.zenvinia.bucket.webp;

import android.content.Context;

import com.zenvinia.bucket.animation.DecoderFactory;
import com.zenvinia.bucket.animation.decode.FrameSeqDecoder;
import com.zenvinia.bucket.animation.source.AssetSource;
import com.zenvinia.bucket.animation.source.PathSource;
import com.zenvinia.bucket.animation.source.ResourceSource;
import com.zenvinia.bucket.animation.source.Source;
import com.zenvinia.bucket.webp.decode.WebpFrameDecoder;

public class WebpDecoderFactory extends DecoderFactory {

    public WebpDecoderFactory(Source source) {
        super(source);
    }

    /**
     * Each call builds a new WebpFrameDecoder for the source and callback passed in, not for the
     * one given to the constructor.
     */
    @Override
    protected FrameSeqDecoder createDecoder(Source source, FrameSeqDecoder.Callback callback) {
        return new WebpFrameDecoder(source, callback);
    }

    /**
     * Only wraps the asset name; this method does not open or read it.
     */
    public static WebpDecoderFactory fromAsset(Context context, String assetName) {
        AssetSource assetSource = new AssetSource(context, assetName);
        return new WebpDecoderFactory(assetSource);
    }

    public static WebpDecoderFactory fromPath(String path) {
        PathSource pathSource = new PathSource(path);
        return new WebpDecoderFactory(pathSource);
    }

    public static WebpDecoderFactory fromResource(Context context, int resId) {
        ResourceSource resourceSource = new ResourceSource(context, resId);
        return new WebpDecoderFactory(resourceSource);
    }


}
