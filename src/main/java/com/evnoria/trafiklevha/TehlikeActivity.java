/*
 * Runs a fifty-question quiz over Tehlike rows: the screen shows one row's drawable and four
 * names, exactly one of which matches that row. onCreate pulls the question list once from
 * TehlikeDao.rasgele50Getir, and soruYukle lays out the entry at index soruSayact with three wrong
 * options fetched for it. Each of the four buttons scores its own text through dogruKontrol and
 * then calls sayacKontrol, which either loads the next question or, after the fiftieth, passes the
 * correct count to ResultActivity and finishes.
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

public class TehlikeActivity extends AppCompatActivity {
    private TextView textViewSoruSayisit, textViewDogrut, textViewYanlist;
    private ImageView imageViewSymbolt;
    private Button buttonAt, buttonBt, buttonCt, buttonDt;

    /**
     * Needs at least fifty entries, because soruSayact runs from 0 to 49 and each value is used as
     * an index here.
     */
    private ArrayList<Tehlike> sorular;

    private Tehlike dogruSoru;
    private ArrayList<Tehlike> yanlisSecenekler;
    private Veritabani vt;
    /**
     * Current question index, zero-based; shown on screen as soruSayact+1, so the last index, 49,
     * reads "50. SORU".
     */
    private int soruSayact = 0;
    private int yanlisSayact = 0;
    private int dogruSayact = 0;

    private ArrayList<Tehlike> secenekler = new ArrayList<>();
    /**
     * Shuffles the options through hash iteration order; Tehlike keeps Object's identity hashCode,
     * so the four newly created objects never merge and the set holds four.
     */
    private HashSet<Tehlike> seceneklerKaristirmaListe = new HashSet<>();

    private AdView banner2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tehlike);

        // Banner loading does not affect the quiz; the listener methods below change no quiz
        // state.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        banner2 = findViewById(R.id.banner2);
        AdRequest adRequest = new AdRequest.Builder().build();
        banner2.loadAd(adRequest);

        banner2.setAdListener(new AdListener() {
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

        textViewDogrut = findViewById(R.id.textViewDogrut);
        textViewSoruSayisit = findViewById(R.id.textViewSoruSayisit);
        textViewYanlist = findViewById(R.id.textViewYanlist);
        imageViewSymbolt = findViewById(R.id.imageViewSymbolt);
        buttonAt = findViewById(R.id.buttonAt);
        buttonBt = findViewById(R.id.buttonBt);
        buttonCt = findViewById(R.id.buttonCt);
        buttonDt = findViewById(R.id.buttonDt);



        vt = new Veritabani(TehlikeActivity.this);
        // Loaded before soruYukle, which needs the entry at index 0 right away.
        sorular = new TehlikeDao().rasgele50Getir(vt);

        soruYukle();

        // dogruKontrol has to run before sayacKontrol, since the latter may swap dogruSoru for the
        // next row.
        buttonAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogruKontrol(buttonAt);
                sayacKontrol();
                Log.e("SAYAC", String.valueOf(soruSayact));
            }
        });

        buttonBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogruKontrol(buttonBt);
                sayacKontrol();
            }
        });

        buttonCt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogruKontrol(buttonCt);
                sayacKontrol();
            }
        });

        buttonDt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dogruKontrol(buttonDt);
                sayacKontrol();
            }
        });
    }

    /**
     * Builds the question at soruSayact: labels first, then three random wrong options from
     * TehlikeDao, the drawable looked up by its name, and finally the four names placed on buttons
     * A to D. The three get calls need TehlikeDao to return at least three rows.
     */
    public void soruYukle() {
        textViewSoruSayisit.setText((soruSayact+1) + ". SORU");
        textViewDogrut.setText("Doğru : " + dogruSayact);
        textViewYanlist.setText("Yanlış : " + yanlisSayact);

        dogruSoru = sorular.get(soruSayact);
        yanlisSecenekler = new TehlikeDao().rasgele3YanlisSecenekGetir(vt, dogruSoru.getTehlike_id());

        imageViewSymbolt.setImageResource(this.getResources().getIdentifier(dogruSoru.getTehlike_resim(), "drawable", this.getPackageName()));

        // Reset for each question; with the right answer and three distinct wrong-option objects,
        // secenekler always receives exactly four rows, so indexes 0 to 3 below exist.
        seceneklerKaristirmaListe.clear();
        seceneklerKaristirmaListe.add(dogruSoru);
        seceneklerKaristirmaListe.add(yanlisSecenekler.get(0));
        seceneklerKaristirmaListe.add(yanlisSecenekler.get(1));
        seceneklerKaristirmaListe.add(yanlisSecenekler.get(2));

        secenekler.clear();

        for(Tehlike s:seceneklerKaristirmaListe){
            secenekler.add(s);
        }

        buttonAt.setText(secenekler.get(0).getTehlike_ad());
        buttonBt.setText(secenekler.get(1).getTehlike_ad());
        buttonCt.setText(secenekler.get(2).getTehlike_ad());
        buttonDt.setText(secenekler.get(3).getTehlike_ad());
    }

    /**
     * A press counts as correct only when the button text equals dogruSoru's name. Example: with
     * Doğru 0 and Yanlış 0, a correct press shows "Doğru : 1" and "Yanlış : 0".
     */
    public void dogruKontrol(Button buton) {
        String butonYazi = buton.getText().toString();
        String dogruCevap = dogruSoru.getTehlike_ad();
        if (butonYazi.equals(dogruCevap))
            dogruSayact++;
        else
            yanlisSayact++;

        textViewDogrut.setText("Doğru : " + dogruSayact);
        textViewYanlist.setText("Yanlış : " + yanlisSayact);
    }

    /**
     * Incrementing from 49 to 50 ends the quiz instead of loading a fifty-first question.
     * ResultActivity gets the correct count under the key dogruSayac, and finish() removes this
     * screen from the back stack.
     */
    public void sayacKontrol() {
        soruSayact++;
        if (soruSayact != 50)
            soruYukle();
        else {
            Intent intent = new Intent(TehlikeActivity.this, ResultActivity.class);
            intent.putExtra("dogruSayac", dogruSayact);
            startActivity(intent);
            finish();
        }
    }
}
