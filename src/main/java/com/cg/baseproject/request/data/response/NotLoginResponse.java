/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.cg.baseproject.request.data.response;

public class NotLoginResponse {
}
