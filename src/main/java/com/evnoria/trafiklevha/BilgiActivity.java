/*
 * Runs a fifty-question quiz over rows of the bilgi table: each question shows one row's image and
 * offers that row's name plus three other rows' names on four buttons. onCreate loads the question
 * list once through BilgiDao, then soruYukle fills the screen for the row at index soruSayacb.
 * Each click first calls dogruKontrol, which scores the pressed button's text against the current
 * row's name, and then sayacKontrol, which advances the index. After the fiftieth answer the
 * correct count is handed to ResultActivity and this screen finishes.
 */
package com.evnoria.trafiklevha;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashSet;

public class BilgiActivity extends AppCompatActivity {
    private TextView textViewSoruSayisib, textViewDogrub, textViewYanlisb;
    private ImageView imageViewSymbolb;
    private Button buttonAb, buttonBb, buttonCb, buttonDb;

    /**
     * Filled once in onCreate and read by index soruSayacb, which reaches 49, so it needs at least
     * fifty entries or sorular.get throws IndexOutOfBoundsException.
     */
    private ArrayList<Bilgi> sorular;

    private Bilgi dogruSoru;
    private ArrayList<Bilgi> yanlisSecenekler;
    private Veritabani vt;
    /**
     * Zero-based position of the current question; the label shows it plus one, so index 0 appears
     * as "1. SORU".
     */
    private int soruSayacb = 0;
    private int yanlisSayacb = 0;
    private int dogruSayacb = 0;

    private ArrayList<Bilgi> secenekler = new ArrayList<>();
    /**
     * Orders the four options: Bilgi keeps Object's identity hashCode, so iteration follows those
     * hashes rather than insertion order. Every option is a separately created object, so none
     * collapse and the set always holds four.
     */
    private HashSet<Bilgi> seceneklerKaristirmaListe = new HashSet<>();

    private AdView banner3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilgi);

        // Banner loading runs beside the quiz; none of the listener callbacks below touch a
        // counter or view.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        banner3 = findViewById(R.id.banner3);
        AdRequest adRequest = new AdRequest.Builder().build();
        banner3.loadAd(adRequest);

        banner3.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });


        textViewDogrub = findViewById(R.id.textViewDogrub);
        textViewSoruSayisib = findViewById(R.id.textViewSoruSayisib);
        textViewYanlisb = findViewById(R.id.textViewYanlisb);
        imageViewSymbolb = findViewById(R.id.imageViewSymbolb);
        buttonAb = findViewById(R.id.buttonAb);
        buttonBb = findViewById(R.id.buttonBb);
        buttonCb = findViewById(R.id.buttonCb);
        buttonDb = findViewById(R.id.buttonDb);



        vt = new Veritabani(BilgiActivity.this);
        // Must come before soruYukle, which reads index 0 of this list.
        sorular = new BilgiDao().rasgele50Getir(vt);

        soruYukle();

        // Order matters: dogruKontrol scores against the current dogruSoru before sayacKontrol
        // replaces it with the next row.
        buttonAb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogruKontrol(buttonAb);
                sayacKontrol();
                Log.e("SAYAC", String.valueOf(soruSayacb));
            }
        });

        buttonBb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogruKontrol(buttonBb);
                sayacKontrol();
            }
        });

        buttonCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogruKontrol(buttonCb);
                sayacKontrol();
            }
        });

        buttonDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogruKontrol(buttonDb);
                sayacKontrol();
            }
        });
    }

    /**
     * Draws the question at soruSayacb: refreshes the labels, fetches three random rows other than
     * the current one, resolves the image by name, and spreads the four names over buttons A to D.
     * The unconditional get(2) needs at least three other rows in the table.
     */
    public void soruYukle() {
        textViewSoruSayisib.setText((soruSayacb+1) + ". SORU");
        textViewDogrub.setText("Doğru : " + dogruSayacb);
        textViewYanlisb.setText("Yanlış : " + yanlisSayacb);

        dogruSoru = sorular.get(soruSayacb);
        yanlisSecenekler = new BilgiDao().rasgele3YanlisSecenekGetir(vt, dogruSoru.getBilgi_id());

        imageViewSymbolb.setImageResource(this.getResources().getIdentifier(dogruSoru.getBilgi_resim(), "drawable", this.getPackageName()));

        // Cleared so options from the previous question do not stay; with four distinct objects
        // secenekler ends up with exactly four entries, so get(0) through get(3) below succeed.
        seceneklerKaristirmaListe.clear();
        seceneklerKaristirmaListe.add(dogruSoru);
        seceneklerKaristirmaListe.add(yanlisSecenekler.get(0));
        seceneklerKaristirmaListe.add(yanlisSecenekler.get(1));
        seceneklerKaristirmaListe.add(yanlisSecenekler.get(2));

        secenekler.clear();

        for(Bilgi s:seceneklerKaristirmaListe){
            secenekler.add(s);
        }

        buttonAb.setText(secenekler.get(0).getBilgi_ad());
        buttonBb.setText(secenekler.get(1).getBilgi_ad());
        buttonCb.setText(secenekler.get(2).getBilgi_ad());
        buttonDb.setText(secenekler.get(3).getBilgi_ad());
    }

    /**
     * Scores by text, not by id. Example: with Doğru 3 and Yanlış 1, pressing the button whose
     * text equals dogruSoru's name shows "Doğru : 4" and leaves "Yanlış : 1".
     */
    public void dogruKontrol(Button buton) {
        String butonYazi = buton.getText().toString();
        String dogruCevap = dogruSoru.getBilgi_ad();
        if (butonYazi.equals(dogruCevap))
            dogruSayacb++;
        else
            yanlisSayacb++;

        textViewDogrub.setText("Doğru : " + dogruSayacb);
        textViewYanlisb.setText("Yanlış : " + yanlisSayacb);
    }

    /**
     * At soruSayacb 49 the increment gives 50, so instead of reading index 50 it starts
     * ResultActivity with the correct count under the key dogruSayac; finish() takes this quiz off
     * the back stack.
     */
    public void sayacKontrol() {
        soruSayacb++;
        if (soruSayacb != 50)
            soruYukle();
        else {
            Intent intent = new Intent(BilgiActivity.this, ResultActivity.class);
            intent.putExtra("dogruSayac", dogruSayacb);
            startActivity(intent);
            finish();
        }
    }
}
