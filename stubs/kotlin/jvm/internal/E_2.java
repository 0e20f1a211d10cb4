package kotlin.jvm.internal;

/**
 * Stand-in for a shrunk Kotlin runtime holder that the Yandex ads SDK passes (an ad SDK internal, not rebuilt); it holds nothing here.
 */
public class E_2 {
}
