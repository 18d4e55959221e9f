/*
 * Supplies the four requests behind withdrawal: user details by type and an optional id, the ratio
 * and the rules as ConfigBean responses, and the withdrawal itself, which sends the amount, Alipay
 * account and real name and returns no data. Each request returns its Observable for a presenter
 * to compose and subscribe to.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observable;

public class WithdrawModel extends BaseModel {

    Observable<ApiResponse<UserDetailsBean>> getUserDetailsInfo(String type, Integer infoId){
       return NetWorkManager.getRequest().getUserDetailsInfo(type, infoId);
    }

    Observable<ApiResponse<ConfigBean>> getLoveWithdrawRatio(){
        return NetWorkManager.getRequest().getLoveWithdrawRatio();
    }

    Observable<ApiResponse<Void>> withdraw(int money, String alipay, String realName){
        return NetWorkManager.getRequest().withdraw(money, alipay, realName);
    }

    Observable<ApiResponse<ConfigBean>> getWithdrawRules(){
        return NetWorkManager.getRequest().getWithdrawRules();
    }
}
