package app.listeners

import android.util.Log
import c.a.a.a.b.b
import c.a.a.a.b.d.d_2
import com.syrevik.fragment.QuizFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import java.util.regex.Pattern

class VideoPlayerListener(private val fragment: QuizFragment, private val videoUrl: String) : d_2 {
    override fun b(youTubePlayer: b, second: Float) {
        val threshold = fragment.watchedThreshold
        // A threshold of 0 is skipped. Past the threshold, every call posts a new
        // QuizDelayRunnable to the UI thread.
        if (threshold != 0f) {
            if (second >= threshold) {  // watched past the threshold
                fragment.requireActivity().runOnUiThread(QuizDelayRunnable(fragment))
            }
        }
    }

    override fun j(youTubePlayer: b) {
        val pattern = Pattern.compile(
            "^((?:https?:)?//)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be|youtube-nocookie.com))(/(?:[\\w\\-]+\\?v=|feature=|watch\\?|e/|embed/|v/)?)([\\w\\-]+)(\\S+)?$",
            Pattern.CASE_INSENSITIVE
        )
        val matcher = pattern.matcher(videoUrl)
        val videoId: String
        videoId = if (matcher.matches()) {
            matcher.group(5)
        } else videoUrl.split("=").toTypedArray()[1]
        Log.e("MyVideoURL", "videoID :: $videoId")
        youTubePlayer.d(videoId, 0f)
        youTubePlayer.k0()
    }

    override fun r(youTubePlayer: b, percent: Float) {
        // Stores 90% of percent, so a percent of 300 gives a threshold of 270 for the second check
        // in b.
        val answer = (percent / 100.0f) * 90  // taking 90% threshold to finish
        fragment.watchedThreshold = answer
    }

    override fun e(youTubePlayer: b, playbackRate: PlayerConstants.PlaybackRate) {}
    override fun f(youTubePlayer: b) {}
    override fun g(youTubePlayer: b, videoId: String) {}
    override fun h(youTubePlayer: b, state: PlayerConstants.PlayerState) {}
    override fun l(youTubePlayer: b, second: Float) {}
    override fun p(youTubePlayer: b, error: PlayerConstants.PlayerError) {}
    override fun s(youTubePlayer: b, playbackQuality: PlayerConstants.PlaybackQuality) {}
}
