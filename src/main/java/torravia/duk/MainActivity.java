/*
 * Shows a random fact, sizes its panels and next button to the device's pixel dimensions, and
 * loads a banner ad. onCreate binds the views, scales each one from fixed design sizes with
 * ratio's conversions, then fills the text view from FactBook. The next button checks connectivity
 * first: offline it swaps the text for the network-failure panel, otherwise showNewFact restores
 * the text with another fact. The reload button does the same when online and also requests a
 * fresh ad.
 */
package torravia.duk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    RelativeLayout r1;
    RelativeLayout r2;
    RelativeLayout r3;
    RelativeLayout r4;
    RelativeLayout ads;
    Button btn;
    Zawgyitextview text;
    private FactBook mFactBook;
Button reload;
    LinearLayout networkFail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        r1=findViewById(R.id.p1);
        r2=findViewById(R.id.p2);
        r3=findViewById(R.id.p4);
        r4=findViewById(R.id.p3);
        btn=findViewById(R.id.btnnext);
        text=findViewById(R.id.texts);
        mFactBook=new FactBook(getApplicationContext());
        networkFail=findViewById(R.id.networkfail);
        reload=findViewById(R.id.reload);
        // The default display's full pixel size drives every scaled dimension below.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenheight = displayMetrics.heightPixels;
        ViewGroup.LayoutParams roo = r1.getLayoutParams();
        // Widths scale from a 720-pixel design width, so on a 1080-pixel-wide screen the factor is
        // 1.5 and r1 becomes 1080 wide; heights scale from 1229 the same way, and results are
        // truncated to int.
        roo.width = ratio.getwidth(screenWidth, ratio.myuiwidth);
        roo.height =ratio.getheight(screenheight,331);
        r1.setLayoutParams(roo);
        ViewGroup.LayoutParams ro1 = r2.getLayoutParams();
        ro1.width = ratio.getwidth(screenWidth, 144);
        ro1.height =ratio.getheight(screenheight,557);
        r2.setLayoutParams(ro1);
        ViewGroup.LayoutParams ro2 = r3.getLayoutParams();
        ro2.width = ratio.getwidth(screenWidth, 142);
        ro2.height =ratio.getheight(screenheight,553);
        r3.setLayoutParams(ro2);
        ViewGroup.LayoutParams ro3 = r4.getLayoutParams();
        ro3.width = ratio.getwidth(screenWidth, 433);
        ro3.height =ratio.getheight(screenheight,557);
        r4.setLayoutParams(ro3);
        ViewGroup.LayoutParams bt = btn.getLayoutParams();
        bt.width = ratio.getwidth(screenWidth, 520);
        bt.height =ratio.getheight(screenheight,154);
        btn.setLayoutParams(bt);


        // The ad is requested once here whatever the connectivity; reload requests it again.
        final AdView mAdView = findViewById(R.id.ad_viiew);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Show a random fact
        text.setText(mFactBook.getFact());

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, the fact text is hidden and the failure panel shown, without picking a
                // new fact.
                if(!isNetworkOnline()){
                    networkFail.setVisibility(View.VISIBLE);
                    text.setVisibility(View.GONE);
                }
                else {
                    showNewFact();
                }
            }
        });
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While still offline the click does nothing, so the failure panel stays visible.
                if(isNetworkOnline()){
                    showNewFact();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);


                }
            }
        });


    }
    /**
     * Undoes the offline view swap before setting a new random fact, so it works whether or not
     * the failure panel is showing.
     */
    private void showNewFact(){
        networkFail.setVisibility(View.GONE);
        text.setVisibility(View.VISIBLE);
        text.setText(mFactBook.getFact());
    }
    /**
     * Returns true only when the mobile or Wi-Fi network reports CONNECTED; any exception, such as
     * a null connectivity service, yields false.
     */
    public boolean isNetworkOnline() {
        boolean status=false;
        try{
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Wi-Fi is checked only when mobile is absent or not connected.
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (netInfo != null && netInfo.getState()==NetworkInfo.State.CONNECTED) {
                status= true;
            }else {
                netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if(netInfo!=null && netInfo.getState()==NetworkInfo.State.CONNECTED)
                    status= true;
            }
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        return status;

    }
}
