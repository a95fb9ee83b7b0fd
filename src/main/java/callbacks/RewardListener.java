package callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.velrobex.game2048.data.local.CoinSyncHelper;
import com.velrobex.game2048.data.local.CoinsCallback;

import ads2.InterstitialManager;
import app.base.AdConfigHolder;
import app.ui.base.BaseActivity;
import util.Utils;

/**
 * The reward of a watched rewarded ad: the shown ad is used up and the reward's amount is added to
 * the coins of the player of the screen that asked for the ad (the balance follows through the
 * coins listener).
 */
public final class RewardListener implements OnUserEarnedRewardListener, CoinsCallback {
    public final InterstitialManager adsHelper;

    public RewardListener(InterstitialManager adsHelper, int kind) {
        this.adsHelper = adsHelper;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        adsHelper.rewardedAd = null;
        AdConfigHolder asker = adsHelper.adConfig;
        if (asker == null) return;
        CoinSyncHelper.loadCoins(Utils.getPlayerId(asker.activity), reward.getAmount(), this);
    }

    @Override
    public void onSuccess2(int coins) {
    }

    @Override
    public void onError(String message) {
        ((BaseActivity<?, ?>) adsHelper.adConfig.activity).onError(message);
    }
}
