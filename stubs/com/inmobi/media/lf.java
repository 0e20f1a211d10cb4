/** Stand-in for an InMobi internal under its shrunk name: a task target. */
package com.inmobi.media;

public class lf {
}
