package com.google.android.datatransport.cct;

/**
 * Stand-in for datatransport's CCT backend factory, which the backend registry instantiates by
 * reflection from the "backend:" metadata. Nothing is sent from here.
 */
public class CctBackendFactory {
}
