/*
 * Declares an empty type with no fields or behaviour of its own.
 */
package com.prirevio.cjspro.httpparam;

public class ChangeProjectParam {
}
