package com.google.android.gms.common;

/**
 * Stand-in for Play services ConnectionResult (a store service, not rebuilt): the result of a failed connection; it holds nothing here.
 */
public class ConnectionResult {
}
