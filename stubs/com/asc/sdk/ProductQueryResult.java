/* Stand-in for the channel SDK's product query result; fbnAscSdkExt reads none of it. */
package com.asc.sdk;

public class ProductQueryResult {
}
