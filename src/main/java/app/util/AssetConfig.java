package app.util;

/**
 * Made once when AssetReader is first loaded; it holds nothing.
 */
final class AssetConfig {
}
