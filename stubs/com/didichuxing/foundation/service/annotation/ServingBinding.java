/*
 * Stand-in for the service-lookup SDK's binding annotation: it only marks the implementation of a
 * service; the services file under META-INF/services is what registers it.
 */
package com.didichuxing.foundation.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServingBinding {
    Class<?> value() default Object.class;

    Class<?> type() default Object.class;

    String name() default "";
}
