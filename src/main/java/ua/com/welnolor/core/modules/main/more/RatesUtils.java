/*
 * Static helpers for currency rate lists: two find the first entry with an exactly matching
 * currency pair, and one converts rate models into ExchangerateModel objects, turning missing
 * rates into zero.
 */
package ua.com.welnolor.core.modules.main.more;

import com.example.domain.currency_exchange.model.CurrencyExchangeRateModel;
import com.example.domain.info.model.ExchangeRateModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import ua.com.welnolor.apcore.model.ExchangerateModel;

public class RatesUtils {
    public static ArrayList<ExchangerateModel> exchangerateModels;
    /**
     * Scans in list order and returns the first entry whose ccyA and ccyB both match, or null if
     * there is none; the pair is directional, so (A, B) never matches an entry stored as (B, A),
     * and a null ccyA throws NullPointerException.
     */
    @Nullable
    public static ExchangerateModel getExchangerateModel(String ccyA, String ccyB, ArrayList<ExchangerateModel> exchangerateModels) {
        for (ExchangerateModel exchangerateModel : exchangerateModels) {
            if (ccyA.equals(exchangerateModel.getCcyA()) && ccyB.equals(exchangerateModel.getCcyB())) {
                return exchangerateModel;
            }
        }

        return null;
    }

    public static CurrencyExchangeRateModel getCurrencyExchangeRateModel(String ccyA, String ccyB, List<CurrencyExchangeRateModel> exchangerateModels) {
        for (CurrencyExchangeRateModel exchangerateModel : exchangerateModels) {
            if (ccyA.equals(exchangerateModel.getCcyA()) && ccyB.equals(exchangerateModel.getCcyB())) {
                return exchangerateModel;
            }
        }

        return null;
    }

    public static ArrayList<ExchangerateModel> parseExchangeRates(List<ExchangeRateModel> rates){
        ArrayList<ExchangerateModel> result = new ArrayList<>();
        for (ExchangeRateModel rate : rates){
            // A null rate becomes 0, so rateA null and rateB 40 give (0, 40); output keeps the
            // input order, one entry per rate.
            result.add(new ExchangerateModel(rate.getRateA()==null?0:rate.getRateA(),
                    rate.getRateB()==null?0:rate.getRateB(),
                    rate.getCcyA(),
                    rate.getCcyB()));
        }
        return result;
    }
}
