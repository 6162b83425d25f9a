/*
 * Declares an empty final class in the xcrash.config package.
 */
package xcrash.config;

public final class XcrashUtils {
    /**
     * Being private, this constructor stops code outside the class from creating instances.
     */
    private XcrashUtils() { }
}
