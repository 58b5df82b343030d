/*
 * One class serves several callback interfaces, and each method casts owner to what its role
 * needs. It acts as an OkHttp EventListener factory that returns owner itself, a double function
 * that delegates to a Kotlin Function1, a FAQ list item click that opens the detail screen, a
 * refresh that ends at once, and a Play services task continuation that turns a registration
 * bundle into a token. Only the method matching the role the owner was built for may be called, or
 * the cast fails.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.FAQDetailActivity;
import com.melritor.ui.activity.FAQDetailActivityAutoBundle;

import app.factory.FaqModule;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FaqItemClickListener implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener, DoubleFunction, EventListener.Factory, com.applovin.impl.j4_2.b_2, Continuation {
    public final Object owner;

    public FaqItemClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void a(boolean flag, Object obj, Object obj2) {
        // Passes the flag and both objects through unchanged, together with owner, to the static e
        // method.
        com.applovin.impl.j4_2.e((com.applovin.impl.j4_2.a_2) owner, flag, obj, obj2);
    }

    @Override
    public EventListener create(Call call) {
        // Every call receives the same owner instance as its listener.
        return (EventListener) owner;
    }

    @Override
    public double invoke(double d) {
        // Boxes the input, calls the function, then unboxes its Number result as a double.
        return ((Number) ((kotlin.jvm.functions.Function1) owner).invoke(d)).doubleValue();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FAQActivity fAQActivity = (FAQActivity) owner;
        // A position with no item gives null, and then nothing is opened.
        FaqModule.FaqEntry item = (FaqModule.FaqEntry) fAQActivity.faqAdapter.getItem(position);
        if (item != null) {
            // The bundle object only carries question and answer into the intent extras below.
            FAQDetailActivityAutoBundle fAQDetailActivityAutoBundle = new FAQDetailActivityAutoBundle();
            fAQDetailActivityAutoBundle.question = item.question;
            fAQDetailActivityAutoBundle.answer = item.answer;
            Intent intent = new Intent(fAQActivity, FAQDetailActivity.class);
            Bundle extras = new Bundle();
            intent.putExtra("question", fAQDetailActivityAutoBundle.question);
            intent.putExtra("answer", fAQDetailActivityAutoBundle.answer);
            // The empty Bundle is added under "bundle" next to the question and answer strings.
            intent.putExtra("bundle", extras);
            fAQActivity.startActivity(intent);
        }
    }

    // The More list has nothing to reload (its pull-to-refresh is off): end the refresh at once
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    // Turns the registration response bundle into a token or the matching error
    @Override
    public Object then(Task task) throws IOException {
        owner.getClass();
        // getResult rethrows an IOException from the task as is; other task failures surface as
        // unchecked exceptions.
        Bundle bundle = ((Task<Bundle>) task).getResult(IOException.class);
        if (bundle != null) {
            // registration_id is checked first and unregistered second, and the first non-null
            // value is returned as the result.
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = bundle.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String string3 = bundle.getString("error");
            // An empty error string maps to INSTANCE_ID_RESET, and any other error string is
            // thrown with itself as the message.
            if ("".equals(string3)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (string3 != null) {
                throw new IOException(string3);
            }
            bundle.toString();
            new Throwable();
            // A bundle with none of the three keys fails with SERVICE_NOT_AVAILABLE, the same as a
            // null bundle.
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
