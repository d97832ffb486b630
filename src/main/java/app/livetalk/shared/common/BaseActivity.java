/*
 * Adds nothing to h_2, so a screen extending it behaves exactly as h_2 does.
 */
package app.livetalk.shared.common;

import b.b.k.h_2;

public class BaseActivity extends h_2 {
}
