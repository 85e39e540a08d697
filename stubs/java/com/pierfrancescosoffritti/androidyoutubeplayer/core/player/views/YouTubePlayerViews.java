// Stand-in for YouTubePlayerView.getPlayerUiController(), which the served android-youtube-player
// (core 11.1.0) no longer has; its YouTubePlayerView is final, so Mp4Player and
// YouTubePlayerActivity call YouTubePlayerViews.getPlayerUiController(view) instead. The controller
// it returns hands every call on to the library's DefaultPlayerUiController (the native player
// controls), which needs the view's YouTubePlayer: calls made before the player is ready are kept
// and replayed on it once it is, and the controller's view is then set as the view's player UI.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class YouTubePlayerViews {

    private YouTubePlayerViews() {
    }

    public static PlayerUiController getPlayerUiController(final YouTubePlayerView youTubePlayerView) {
        final List<Object[]> pendingCalls = new ArrayList<>();
        final DefaultPlayerUiController[] controller = new DefaultPlayerUiController[1];
        PlayerUiController playerUiController = (PlayerUiController) Proxy.newProxyInstance(
                PlayerUiController.class.getClassLoader(), new Class<?>[]{PlayerUiController.class},
                (proxy, method, args) -> {
                    if (controller[0] == null) {
                        pendingCalls.add(new Object[]{method, args});
                        return proxy;
                    }
                    Object result = invoke(controller[0], method, args);
                    return result instanceof PlayerUiController ? proxy : result;
                });
        youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
            controller[0] = new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);
            for (Object[] call : pendingCalls) {
                invoke(controller[0], (Method) call[0], (Object[]) call[1]);
            }
            pendingCalls.clear();
            youTubePlayerView.setCustomPlayerUi(controller[0].getRootView());
        });
        return playerUiController;
    }

    private static Object invoke(DefaultPlayerUiController controller, Method method, Object[] args) {
        try {
            return method.invoke(controller, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
