/*
 * Turns a phone number and an operator type string into the data a carrier one-key page shows.
 * parse always stores the phone, then chooses a title, terms name, terms URL and a normalized
 * carrier key by substring match on the operator type. The setters can overwrite any field
 * afterwards. The carrier pages receive instances through onCarrierQueried.
 */
package com.ss.union.login.sdk.model;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.ss.union.gamecommon.util.ResourceUtils;

import java.io.Serializable;

@Keep
public class LGCarrierQueryResult implements Serializable {

    /**
     * 手机号，用户可见
     */
    private String mPhone;
    /**
     * 运营商协议条款名称
     */
    private String mCarrierProtocol;
    /**
     * 运营商协议URL
     */
    private String mCarrierProtocolUrl;
    /**
     * 一键登录标题
     */
    private String mCarrierTitle;
    /**
     * 运营商类型
     * mobile ：中国移动
     * unicom：中国联通
     * telecom：中国电信
     */
    private String mCarrier;

    /**
     * Matches with contains and tests "mobile", then "unicom", then "telecom", so the first key
     * found wins. For example, "cmcc_mobile" yields carrier "mobile". A string holding none of the
     * keys leaves every field except the phone null.
     */
    public static LGCarrierQueryResult parse(String phone, String operatorType) {
        LGCarrierQueryResult result = new LGCarrierQueryResult();
        result.setPhone(phone);
        // A null or empty operator type returns at once with only the phone set. Title, protocol,
        // URL and carrier stay null, so readers of the getters must handle null.
        if (TextUtils.isEmpty(operatorType)) {
            return result;
        }
        if (operatorType.contains("mobile")) {
            // The title and terms name are looked up by resource key through ResourceUtils rather
            // than being stored as literals here, while the terms URL is a fixed string per
            // carrier.
            result.mCarrierTitle = ResourceUtils.getInstance().getString("lg_login_mobile_carrier");
            result.mCarrierProtocol = ResourceUtils.getInstance().getString("lg_login_mobile_carrier_terms_of_service");
            result.mCarrierProtocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
            result.mCarrier = "mobile";
        } else if (operatorType.contains("unicom")) {
            result.mCarrierTitle = ResourceUtils.getInstance().getString("lg_login_unicom_carrier");
            result.mCarrierProtocol = ResourceUtils.getInstance().getString("lg_login_unicom_carrier_terms_of_service");
            result.mCarrierProtocolUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
            result.mCarrier = "unicom";
        } else if (operatorType.contains("telecom")) {
            result.mCarrierTitle = ResourceUtils.getInstance().getString("lg_login_telecom_carrier");
            result.mCarrierProtocol = ResourceUtils.getInstance().getString("lg_login_telecom_carrier_terms_of_service");
            result.mCarrierProtocolUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
            result.mCarrier = "telecom";
        }
        return result;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public String getCarrierProtocol() {
        return mCarrierProtocol;
    }

    public void setCarrierProtocol(String carrierProtocol) {
        this.mCarrierProtocol = carrierProtocol;
    }

    public String getCarrierProtocolUrl() {
        return mCarrierProtocolUrl;
    }

    public void setCarrierProtocolUrl(String carrierProtocolUrl) {
        this.mCarrierProtocolUrl = carrierProtocolUrl;
    }

    public String getCarrierTitle() {
        return mCarrierTitle;
    }

    public void setCarrierTitle(String carrierTitle) {
        this.mCarrierTitle = carrierTitle;
    }

    public void setCarrier(String carrier) {
        this.mCarrier = carrier;
    }

    public String getCarrier() {
        return mCarrier;
    }

}
