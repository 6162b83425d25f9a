/*
 * Stand-in for the service-lookup SDK's annotation: it only marks the type; the services file under
 * META-INF/services is what registers an implementation.
 */
package com.didichuxing.foundation.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Serving {
}
