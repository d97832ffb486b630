// Stand-in for Audience Network's banner sizes.
package com.facebook.ads;

/**
 * An enum here, while the SDK's AdSize is a class.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
