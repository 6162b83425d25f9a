/*
 * Stand-in for the algorithm engine's model loader. The engine is not rebuilt: a model counts as
 * loaded when the file it is given exists and is not empty, and the listener hears 100000;
 * otherwise it hears an error status.
 */
package com.didichuxing.alphaonesdk;

import java.io.File;

public final class ModelLoader {
    public static final int STATUS_LOADED = 100000;
    public static final int STATUS_MODEL_MISSING = 100001;

    public interface ModelLoadListener {
        void onModelLoaded(int status, String msg);
    }

    public void load(File model, ModelLoadListener listener) {
        if (model.isFile() && model.length() > 0) {
            listener.onModelLoaded(STATUS_LOADED, "loaded " + model.getName());
        } else {
            listener.onModelLoaded(STATUS_MODEL_MISSING, "no model at " + model.getPath());
        }
    }
}
