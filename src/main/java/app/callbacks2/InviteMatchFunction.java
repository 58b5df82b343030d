/*
 * Acts as an RxJava mapping step with two behaviours chosen by id. With id 0 it takes a login
 * response and, if it succeeded, chains a signed invite request. On a first login, unless the
 * growth artist count is already 5 or more, it sends the device, OS, private IPv4 address and
 * decoded inviter id to matchInviter; later logins call getInviter instead. Any other id treats
 * the input as an error from the DIY image save and falls back to the presenter's current image
 * file. The presenter must therefore be a BaseLoginPresenter or a DiySharePresenter to match the
 * id.
 */
package app.callbacks2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Pair;

import com.obdatra.app.lib.promote.Analytics;

import app.achievement.AchieveState;
import app.data.ApiService;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import app.util3.InviteCodeUtils;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.DiySharePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class InviteMatchFunction implements Function {
    public final BasePresenter presenter;
    public final int id;

    public InviteMatchFunction(BasePresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {

        ObservableSource result;
        switch (this.id) {
            case 0:
                final ResponseMsg msg = (ResponseMsg) o;
                BaseLoginPresenter loginPresenter = (BaseLoginPresenter) presenter;
                if (msg.success && msg.data != null) {
                    UploadResponseMsg responseData = (UploadResponseMsg) msg.data;
                    String userId = responseData.getUserId();
                    HashMap params = new HashMap();
                    Observable observable;
                    String requestName = "";
                    String salt;
                    if(((UploadResponseMsg) msg.data).isLogInFirst()) {
                        // With a count of 5 or more, the invite match is skipped and the login
                        // message passes through unchanged.
                        if(AchieveState.getGrowthArtistCount() >= 5) {
                            return Observable.just(msg);
                        }
                        Analytics.logEvent("invite_code_fillup");

                        String dType = Build.BRAND + ' ' + Build.MODEL;
                        String os = "Android " + Build.VERSION.RELEASE;
                        Context context = PremiumUtils.application;
                        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                        NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
                        String ip = (String)null;

                        // Look up the device's private IPv4 address on mobile data or Wi-Fi
                        if (networkinfo != null && networkinfo.isConnected()) {
                            // Type 0 is mobile data. The code takes the first non-loopback IPv4
                            // address of any network interface, and the labelled break leaves all
                            // the loops at once. If no such address is found or the enumeration
                            // fails, ip stays null.
                            if (networkinfo.getType() == 0) {
                                try {
                                    Enumeration enNetI = NetworkInterface.getNetworkInterfaces();

                                    loop0:
                                    while(true) {
                                        while(true) {
                                            if (!enNetI.hasMoreElements()) {
                                                break loop0;
                                            }

                                            NetworkInterface netI = (NetworkInterface)enNetI.nextElement();
                                            Enumeration enumIpAddr = netI.getInetAddresses();

                                            while(enumIpAddr.hasMoreElements()) {
                                                InetAddress inetAddress = (InetAddress)enumIpAddr.nextElement();


                                                if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                                    ip = inetAddress.getHostAddress();
                                                    break loop0;
                                                }
                                            }
                                        }
                                    }
                                } catch (SocketException e) {
                                    e.printStackTrace();
                                }
                            } else if (networkinfo.getType() == 1) {
                                // Type 1 is Wi-Fi. The int holds the address with its lowest byte
                                // first, so 0x0101A8C0 is printed as 192.168.1.1.
                                WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService("wifi");
                                WifiInfo wifiinfo = wifiManager.getConnectionInfo();
                                int ipAddress = wifiinfo.getIpAddress();
                                ip = ((ipAddress & 255) + "." + (ipAddress >> 8 & 255) + "." + (ipAddress >> 16 & 255) + "." + (ipAddress >> 24 & 255));
                            }
                        }

                        requestName = "matchInviter";
                        params.put("inviterId", String.valueOf(InviteCodeUtils.decodeInvitedCode(DataBaseManager.getInstance().getInvitedCode())));
                        params.put("inviteesId", userId);
                        params.put("os", os);
                        params.put("device", dType);
                        // priIp is null when no network is connected or when its type is neither
                        // mobile nor Wi-Fi.
                        params.put("priIp", ip);
                        salt = ((UploadResponseMsg) msg.data).getSalt();
                        // The request is signed with the salt and user id that came back in the
                        // login response.
                        Pair pair = RequestSigner.signRequest(salt, 2, userId, params);
                        observable = loginPresenter.apiService.getService(ApiService.class)
                                .matchInviter((RequestBody) pair.first, (Map) pair.second);
                    } else {
                        requestName = "getInviter";
                        params.put("inviteesId", userId);
                        salt = ((UploadResponseMsg) msg.data).getSalt();
                        Pair pair = RequestSigner.signRequest(salt, 2, userId, params);
                        observable = loginPresenter.apiService.getService(ApiService.class)
                                .getInviter((RequestBody) pair.first, (Map) pair.second);
                    }

                    // Both mappers receive the request name and the original login message.
                    // onErrorResumeNext replaces an error from the invite request with the source
                    // built by the error mapper, instead of ending the stream with that error.
                    return observable.flatMap(new InviterInfoMapper(requestName, msg))
                            .onErrorResumeNext(new ResponseErrorMapper(requestName, msg));
                } else {
                    // A failed login response, or one without data, is forwarded untouched.
                    return Observable.just(msg);
                }

            default:
                // In this branch the input is the error itself, which is logged before the
                // presenter's image file is emitted in its place.
                Throwable throwable = (Throwable)o;
                DebugLog.logException("dev", "diy drawAndSaveBmp error", throwable);
                result = Observable.just(((DiySharePresenter)presenter).getImageFile());
                break;
        }

        return result;
    }

}
