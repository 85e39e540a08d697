// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory, which the served ExoPlayer (2.14.2)
// no longer has. Mp4Player and ExoPlayerDetailActivity build their player with
// newSimpleInstance(new DefaultRenderersFactory(context), new DefaultTrackSelector()); this hands
// on to the served SimpleExoPlayer.Builder, which needs the Context the caller gave the renderers
// factory (DefaultRenderersFactory keeps it in a private field and has no getter).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.lang.reflect.Field;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(RenderersFactory renderersFactory, TrackSelector trackSelector) {
        return new SimpleExoPlayer.Builder(contextOf(renderersFactory), renderersFactory)
                .setTrackSelector(trackSelector)
                .build();
    }

    private static Context contextOf(RenderersFactory renderersFactory) {
        try {
            Field field = DefaultRenderersFactory.class.getDeclaredField("context");
            field.setAccessible(true);
            return (Context) field.get(renderersFactory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("a DefaultRenderersFactory is needed", e);
        }
    }
}
