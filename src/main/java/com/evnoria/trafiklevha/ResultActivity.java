package com.evnoria.trafiklevha;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the number of right answers that a finished quiz hands over in the extra "dogruSayac".
 */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        TextView textViewSonuc = findViewById(R.id.textViewSonuc);
        textViewSonuc.setText("Doğru : " + getIntent().getIntExtra("dogruSayac", 0));
    }
}
