/*
 * Picks one entry at random from a string array resource on every call, reading the array through
 * the stored context.
 */
package torravia.duk;

import android.content.Context;

import java.util.Random;

public class FactBook {
    private Context mContext;

    public FactBook(Context context) {
        mContext = context;
    }
    public String getFact() {
        // choose a random fact from the string array
        String[] mFacts = mContext.getResources().getStringArray(R.array.didYouKnowZawgyiStringArr);
        // Random.nextInt throws when the array is empty.
        return mFacts[new Random().nextInt(mFacts.length)];


    }
}
