/*
 * Plays the raw bgm1 track in a loop as a started service that cannot be bound. Each start command
 * with the play action creates the player on first use and starts it if it is not already playing.
 * onDestroy releases the player.
 */
package c.plus.plan.dresshome.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import c.plus.plan.dresshome.R;

/**
 * Plays the background music (raw bgm1) in a loop while it runs. The play action starts it;
 * stopping the service stops the music.
 */
public class BgmService extends Service {

    /**
     * Only intents whose action equals this string start playback; any other start command leaves
     * the music as it is.
     */
    public static final String ACTION_MUSIC_PLAY = "com.example..action.ACTION_MUSIC_PLAY";

    private MediaPlayer mediaPlayer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MUSIC_PLAY.equals(intent.getAction())) {
            play();
        }
        // START_NOT_STICKY keeps the system from recreating the service after killing it, so the
        // music does not come back by itself.
        return START_NOT_STICKY;
    }

    private void play() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.bgm1);
            // MediaPlayer.create returns null when it cannot prepare the resource; the field then
            // stays null, so the next play action tries again.
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.setLooping(true);
        }
        // A second play action while the track is playing does not restart it.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field after release stops play from reusing a released player.
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
