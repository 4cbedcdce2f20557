/*
 * Immutable value built with the Lombok builder. Fields left unset stay null, and volume stays 0.
 */
package com.fennedex.android.common.effect;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * One effect to play: its kind, cover image, animation file or URL, sound and volume.
 */
@Getter
@Builder
@ToString
public class EffectSource {
    private final EEffectType type;
    private final String image;
    private final String anim;
    private final String sound;
    private final float volume;
}
