/*
 * Adds no members, so FramesArtProvider's behavior applies unchanged.
 */
package com.cyleno.uxux.black;

import dev.jahir.frames.muzei.FramesArtProvider;

public final class MuzeiService extends FramesArtProvider { }
