/*
 * The array is sized to the enum's constant count, and any position not listed keeps 0. For
 * example, the ordinal of ASSET_POSITION_TOP_RIGHT maps to 2. Each assignment catches
 * NoSuchFieldError, so a constant absent from the runtime enum is skipped instead of failing class
 * initialization.
 */
package app.nativeasset;

import com.explorestack.protobuf.adcom.NativeAssetPosition;

// Maps NativeAssetPosition ordinals to the case numbers of a switch over them.
public abstract class NativeAssetPositionMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NativeAssetPosition.values().length];
        try {
            mapping[NativeAssetPosition.ASSET_POSITION_TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NativeAssetPosition.ASSET_POSITION_TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NativeAssetPosition.ASSET_POSITION_BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NativeAssetPosition.ASSET_POSITION_BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
