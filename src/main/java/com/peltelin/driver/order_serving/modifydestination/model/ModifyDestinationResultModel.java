package com.peltelin.driver.order_serving.modifydestination.model;

import java.io.Serializable;

/**
 * The passenger changed the destination of an order: the text to speak and the toast to show.
 */
public class ModifyDestinationResultModel implements Serializable {
    /**
     * The model is Serializable, so it can travel whole as an Intent or Bundle extra.
     */
    public String oid;
    public String tts;
    public String toast;
}
