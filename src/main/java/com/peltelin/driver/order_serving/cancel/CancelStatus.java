/*
 * Plain mutable holder for a cancel status, a needConfirm switch and the texts that go with them.
 */
package com.peltelin.driver.order_serving.cancel;

public class CancelStatus {
    public int status;
    public boolean needConfirm;
    public String title;
    public String content;
    public String confirmText;
    public String cancelText;
    public String tips;
}
