package com.jaldarix.android.flow.lyriccardmaker

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jaldarix.android.flow.main.MainActivity

class LyricCardMakerOpenableActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, MainActivity::class.java)
        intent.action = "com.jaldarix.android.ACTION_CREATE_LYRIC_CARD"
        // The song ID is relayed under the same key, and defaults to 0L when the extra is missing.
        intent.putExtra("SONG_ID", this.intent.getLongExtra("SONG_ID", 0L))
        startActivity(intent)
        // Only a relay: the main activity shows the maker, so this one leaves no empty screen.
        finish()
    }
}
