package com.peltelin.driver.order_serving.modifydestination.model;

import java.io.Serializable;

/**
 * The passenger asks to change the destination of an order: the text to speak.
 */
public class RequestModifyDestinationModel implements Serializable {
    /**
     * Unlike the result model, this carries no toast, only the text to speak.
     */
    public String oid;
    public String tts;
}
