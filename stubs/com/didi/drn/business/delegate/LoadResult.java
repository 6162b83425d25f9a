/*
 * Stand-in for the React Native business layer's load result: the outcome of loading a module.
 */
package com.didi.drn.business.delegate;

public final class LoadResult {
}
