/*
 * Supplies fixed default values: each instance stores an integer kind, and invoke switches on it
 * to return a shared constant, a newly built object or null. The static instances let callers pass
 * the same supplier around without allocating a new one. Kinds that build objects (the palette,
 * host and interaction state, the linked map, node options) create a new instance on every call,
 * while the others hand back shared singletons. createConfig supplies the result for kind 27 and
 * for every kind that has no case of its own.
 */
package app.dispatch;

import android.os.Looper;

import app.util.function.Function0;

import density.DimensionValue;

import graphics.ColorValue;

import graphicsutil.Conversions;

import java.util.LinkedHashMap;

import jvm.Lambda;

import layoutnode.NodeOptions;

import material.HostState;
import material.InteractionState;
import material.MaterialLocals;
import material.Palette;
import material.TypeDefaults;

import ripple.RippleConfig;

import runtime.DefaultPolicy;
import runtime.MainThreadPolicy;
import runtime.ProvidableLocal;

import strings.Presets;

import theme.StyleDefaults;

/**
 * Shared default-value lambda; {@code kind} selects the value returned by {@link #invoke()}.
 */
public final class DefaultValueProvider extends Lambda implements Function0 {
    public static final DefaultValueProvider PROVIDER_0 = new DefaultValueProvider(0);
    public static final DefaultValueProvider PROVIDER_1 = new DefaultValueProvider(1);
    public static final DefaultValueProvider PROVIDER_2 = new DefaultValueProvider(2);
    public static final DefaultValueProvider PROVIDER_3 = new DefaultValueProvider(3);
    public static final DefaultValueProvider PROVIDER_4 = new DefaultValueProvider(4);
    public static final DefaultValueProvider PROVIDER_5 = new DefaultValueProvider(5);
    public static final DefaultValueProvider PROVIDER_6 = new DefaultValueProvider(6);
    public static final DefaultValueProvider PROVIDER_7 = new DefaultValueProvider(7);
    public static final DefaultValueProvider PROVIDER_8 = new DefaultValueProvider(8);
    public static final DefaultValueProvider PROVIDER_9 = new DefaultValueProvider(9);
    public static final DefaultValueProvider PROVIDER_10 = new DefaultValueProvider(10);
    public static final DefaultValueProvider PROVIDER_11 = new DefaultValueProvider(11);
    public static final DefaultValueProvider PROVIDER_12 = new DefaultValueProvider(12);
    public static final DefaultValueProvider PROVIDER_13 = new DefaultValueProvider(13);
    public static final DefaultValueProvider PROVIDER_14 = new DefaultValueProvider(14);
    public static final DefaultValueProvider PROVIDER_15 = new DefaultValueProvider(15);
    public static final DefaultValueProvider PROVIDER_16 = new DefaultValueProvider(16);
    public static final DefaultValueProvider PROVIDER_18 = new DefaultValueProvider(18);
    public static final DefaultValueProvider PROVIDER_19 = new DefaultValueProvider(19);
    public static final DefaultValueProvider PROVIDER_20 = new DefaultValueProvider(20);
    public static final DefaultValueProvider PROVIDER_21 = new DefaultValueProvider(21);
    public static final DefaultValueProvider PROVIDER_22 = new DefaultValueProvider(22);
    public static final DefaultValueProvider PROVIDER_23 = new DefaultValueProvider(23);
    public static final DefaultValueProvider PROVIDER_24 = new DefaultValueProvider(24);
    public static final DefaultValueProvider PROVIDER_25 = new DefaultValueProvider(25);
    public static final DefaultValueProvider PROVIDER_26 = new DefaultValueProvider(26);
    public static final DefaultValueProvider PROVIDER_28 = new DefaultValueProvider(28);
    public static final DefaultValueProvider PROVIDER_29 = new DefaultValueProvider(29);
    /**
     * Fixed at construction and read on every invoke; kinds 0 to 28 each have a case, and any
     * other value, such as 29, falls to the default branch.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Only kind 27 gets enabled options with 2 as the middle argument; every other kind, for
     * example 29 reaching here through invoke's default, gets (false, 3, 0).
     */
    public final NodeOptions createConfig() {
        switch (this.kind) {
            case 27:
                return new NodeOptions(true, 2, 0);
            default:
                return new NodeOptions(false, 3, 0);
        }
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 3, 4, 5, 12 and 18 to 26 all return null, so a caller cannot tell these kinds
        // apart by their result.
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return NoOpValue.INSTANCE;
            case 2:
                return Boolean.FALSE;
            case 3:
            case 4:
            case 5:
                return null;
            case 6:
                return StyleDefaults.DEFAULT;
            case 7: {
                ProvidableLocal colorsLocal = MaterialLocals.COLORS;
                // A new Palette is allocated on each call; its first four slots and the seventh
                // come from fixed colour constants, and the rest take the shared background or
                // foreground values.
                return new Palette(Conversions.color(4284612846L), Conversions.color(4281794739L), Conversions.color(4278442694L), Conversions.color(4278290310L), ColorValue.BACKGROUND, ColorValue.BACKGROUND, Conversions.color(4289724448L), ColorValue.BACKGROUND, ColorValue.FOREGROUND, ColorValue.FOREGROUND, ColorValue.FOREGROUND, ColorValue.BACKGROUND);
            }
            case 8:
                return 1.0f;
            case 9: {
                long foreground = ColorValue.FOREGROUND;
                // Wraps the shared foreground colour in a new ColorValue on every call.
                return new ColorValue(foreground);
            }
            case 10:
                return new DimensionValue(0);
            case 11:
                return TypeDefaults.DEFAULT;
            case 12:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return null;
            case 13:
                return new HostState();
            case 14:
                return Presets.DEFAULT;
            case 15:
                return new InteractionState();
            case 16:
                return RippleConfig.DEFAULT;
            case 17:
                // The policy depends on the runtime: MainThreadPolicy when a main looper is
                // available, otherwise DefaultPolicy.
                return Looper.getMainLooper() != null ? MainThreadPolicy.INSTANCE : DefaultPolicy.INSTANCE;
            case 27:
                return createConfig();
            case 28:
                // A new map per call, so holders of this default never share mutable entries; it
                // keeps insertion order.
                return new LinkedHashMap();
            default:
                // Reached by kind 29 and any other unlisted kind; the result is NodeOptions(false,
                // 3, 0), the same value createConfig gives every kind except 27.
                return createConfig();
        }
    }
}
