/*
 * Activity that inherits all SDK bridging from fbnAscSdkExt unchanged.
 */
package com.lordarex.mssl;

public class Main extends fbnAscSdkExt
{
}
