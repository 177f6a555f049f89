/*
 * Drives a YouTube player for the quiz. Once the player is ready, it pulls a video id out of
 * videoUrl and plays it from the start. The duration callback stores a 90% mark in
 * fragment.progress, and every second update compares playback time with that mark to show the
 * quiz on the UI thread.
 */
package app.listeners

import android.util.Log
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.syrevik.fragment.QuizFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import java.util.regex.Pattern

class VideoPlayerListener(private val fragment: QuizFragment, private val videoUrl: String) : YouTubePlayerListener {
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        val threshold = fragment.progress
        // A threshold of 0 is skipped. Past the threshold, every call posts a new
        // ShowQuizRunnable to the UI thread.
        if (threshold != 0f) {
            if (second >= threshold) {  // watched past the threshold
                // ShowQuizRunnable is given the fragment and runs on the main thread, as the
                // player callback may not.
                fragment.requireActivity().runOnUiThread(ShowQuizRunnable(fragment))
            }
        }
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        val pattern = Pattern.compile(
            "^((?:https?:)?//)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be|youtube-nocookie.com))(/(?:[\\w\\-]+\\?v=|feature=|watch\\?|e/|embed/|v/)?)([\\w\\-]+)(\\S+)?$",
            Pattern.CASE_INSENSITIVE
        )
        // An address that neither matches nor holds "=" is taken as the video id itself.
        val matcher = pattern.matcher(videoUrl)
        val videoId: String
        videoId = if (matcher.matches()) {
            // Group 5 is the id segment, so youtube.com/watch?v=abc123 and youtu.be/abc123 both
            // give abc123.
            matcher.group(5)
        } else videoUrl.split("=").toTypedArray().getOrElse(1) { videoUrl }
        Log.e("MyVideoURL", "videoID :: $videoId")
        youTubePlayer.loadVideo(videoId, 0f)
        youTubePlayer.play()
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, percent: Float) {
        // Scales the reported length by 0.9, so a 200-second video gives a threshold of 180
        // seconds.
        val answer = (percent / 100.0f) * 90  // taking 90% threshold to finish
        fragment.progress = answer
    }

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {}
    override fun onApiChange(youTubePlayer: YouTubePlayer) {}
    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {}
    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, second: Float) {}
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {}
    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {}
}
