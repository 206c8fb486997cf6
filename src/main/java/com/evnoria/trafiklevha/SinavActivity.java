/*
 * Runs a fifty-question quiz in which each question shows one Levhalar image and four candidate
 * names, one of which belongs to that image. onCreate fetches the question list once through
 * LevhalarDao.rasgele50Getir, and soruYukle builds the screen for the entry at index soruSayac. A
 * button press runs dogruKontrol to compare the button text with the current row's name and update
 * the tallies, then sayacKontrol to move on. When the fiftieth answer is in, ResultActivity
 * receives the correct count and this activity finishes.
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

public class SinavActivity extends AppCompatActivity {

    private TextView textViewSoruSayisi, textViewDogru, textViewYanlis;
    private ImageView imageViewSymbol;
    private Button buttonA, buttonB, buttonC, buttonD;

    /**
     * Indexed from 0 to 49 by soruSayac, so rasgele50Getir must return at least fifty entries or
     * sorular.get throws.
     */
    private ArrayList<Levhalar> sorular;

    /**
     * Row whose image is on screen; dogruKontrol reads its name until soruYukle replaces it.
     */
    private Levhalar dogruSoru;
    private ArrayList<Levhalar> yanlisSecenekler;
    private Veritabani vt;
    private int soruSayac = 0;
    private int yanlisSayac = 0;
    private int dogruSayac = 0;

    private ArrayList<Levhalar> secenekler = new ArrayList<>();
    /**
     * The four options pass through this set so that button order comes from hash iteration order,
     * not insertion order; Levhalar has identity-based hashCode, so the four separate objects
     * always stay four.
     */
    private HashSet<Levhalar> seceneklerKaristirmaListe = new HashSet<>();

    private AdView banner1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sinav);

        // Ad setup is independent of the quiz: the listener callbacks below leave every counter
        // and view unchanged.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        banner1 = findViewById(R.id.banner1);
        AdRequest adRequest = new AdRequest.Builder().build();
        banner1.loadAd(adRequest);

        banner1.setAdListener(new AdListener() {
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

        textViewDogru = findViewById(R.id.textViewDogru);
        textViewSoruSayisi = findViewById(R.id.textViewSoruSayisi);
        textViewYanlis = findViewById(R.id.textViewYanlis);
        imageViewSymbol = findViewById(R.id.imageViewSymbol);
        buttonA = findViewById(R.id.buttonA);
        buttonB = findViewById(R.id.buttonB);
        buttonC = findViewById(R.id.buttonC);
        buttonD = findViewById(R.id.buttonD);



        vt = new Veritabani(SinavActivity.this);
        // Must be loaded before soruYukle, which immediately reads index 0.
        sorular = new LevhalarDao().rasgele50Getir(vt);

        soruYukle();

        // Scoring comes before advancing, because sayacKontrol may load a new dogruSoru that the
        // answer would otherwise be checked against.
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogruKontrol(buttonA);
                sayacKontrol();
                Log.e("SAYAC", String.valueOf(soruSayac));
            }
        });

        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogruKontrol(buttonB);
                sayacKontrol();
            }
        });

        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogruKontrol(buttonC);
                sayacKontrol();
            }
        });

        buttonD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogruKontrol(buttonD);
                sayacKontrol();
            }
        });
    }

    /**
     * Fills the screen for sorular[soruSayac]: updates the three labels, asks LevhalarDao for
     * three wrong options, looks the image up by resource name, then shuffles the four rows onto
     * buttons A to D. get(2) is called without a size check, so three wrong options must come
     * back.
     */
    public void soruYukle() {
        textViewSoruSayisi.setText((soruSayac+1) + ". SORU");
        textViewDogru.setText("Doğru : " + dogruSayac);
        textViewYanlis.setText("Yanlış : " + yanlisSayac);

        dogruSoru = sorular.get(soruSayac);
        yanlisSecenekler = new LevhalarDao().rasgele3YanlisSecenekGetir(vt, dogruSoru.getLevha_id());

        imageViewSymbol.setImageResource(this.getResources().getIdentifier(dogruSoru.getLevha_resim(), "drawable", this.getPackageName()));

        // Emptied first so the previous question's options are gone; four distinct objects give
        // secenekler exactly four entries for the get(0) to get(3) calls below.
        seceneklerKaristirmaListe.clear();
        seceneklerKaristirmaListe.add(dogruSoru);
        seceneklerKaristirmaListe.add(yanlisSecenekler.get(0));
        seceneklerKaristirmaListe.add(yanlisSecenekler.get(1));
        seceneklerKaristirmaListe.add(yanlisSecenekler.get(2));

        secenekler.clear();

        for(Levhalar s:seceneklerKaristirmaListe){
            secenekler.add(s);
        }

        buttonA.setText(secenekler.get(0).getLevha_ad());
        buttonB.setText(secenekler.get(1).getLevha_ad());
        buttonC.setText(secenekler.get(2).getLevha_ad());
        buttonD.setText(secenekler.get(3).getLevha_ad());
    }

    /**
     * Compares strings, not ids. Example: with Doğru 10 and Yanlış 5, a button whose text differs
     * from dogruSoru's name raises Yanlış to 6 and the label shows "Yanlış : 6".
     */
    public void dogruKontrol(Button buton) {
        String butonYazi = buton.getText().toString();
        String dogruCevap = dogruSoru.getLevha_ad();
        if (butonYazi.equals(dogruCevap))
            dogruSayac++;
        else
            yanlisSayac++;

        textViewDogru.setText("Doğru : " + dogruSayac);
        textViewYanlis.setText("Yanlış : " + yanlisSayac);
    }

    /**
     * After the answer to index 49 the counter becomes 50, which stops the quiz before
     * sorular.get(50) is reached; the correct count travels under the key dogruSayac and finish()
     * keeps Back from returning to the ended quiz.
     */
    public void sayacKontrol() {
        soruSayac++;
        if (soruSayac != 50)
            soruYukle();
        else {
            Intent intent = new Intent(SinavActivity.this, ResultActivity.class);
            intent.putExtra("dogruSayac", dogruSayac);
            startActivity(intent);
            finish();
        }
    }
}
