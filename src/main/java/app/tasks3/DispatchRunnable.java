/*
 * Each case casts target, payload and extra to its own types and hands them to a different callee.
 * Kind 0 builds a listener proxy around a product type and a completion handler. It creates query
 * params reflectively through a new-builder, set-type and build chain of methods held on s, then
 * invokes the client's query method with them; throwables go to CrashShieldHandler. Kinds 1 and 2
 * forward to a BiConsumer and to w5.a. Every other kind passes a DownloadRequest to
 * AssetDownloader.a.
 */
package app.tasks3;

import android.content.Context;

import com.google.android.gms.common.util.BiConsumer;
import com.inmobi.media.w5;
import com.inmobi.media.ya_2;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import app.tasks3.InAppPurchaseUtils;
import app.tasks3.s;
import yn.AssetDownloader;
import yn.DownloadRequest;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

// Runs one of several deferred tasks, chosen by kind.
public final class DispatchRunnable implements Runnable {
   /**
    * 0 runs the purchase query, 1 the BiConsumer, 2 w5.a, and every other value AssetDownloader.a.
    */
   public final int kind;
   public final Object target;
   public final Object payload;
   public final Object extra;

   public DispatchRunnable(Object target, Object payload, Object extra, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   public final void run() {
      Object target = this.target;
      Object extra = this.extra;
      Object payload = this.payload;
      switch(kind) {
      case 0:
    	  
    	  s wrapper = (s)target;
    	  InAppPurchaseUtils.IAPProductType productType = (InAppPurchaseUtils.IAPProductType)payload;
          final Runnable completionHandler = (Runnable)extra;
         // When s.class is flagged as crashing, nothing runs and the completion handler is not
         // wired up.
         if (CrashShieldHandler.isObjectCrashing(s.class)) {
            break;
         }

         try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrapper, "this$0");
         } catch (Throwable e) {
        	 CrashShieldHandler.handleThrowable(e, s.class);
            break;
         }

         final Class listenerClass = wrapper.r;
         try {
        	 kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productType, "$productType");
           kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completionHandler, "$completionHandler");
           Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass},
                   wrapper.new b_2(new Object[]{productType, completionHandler}));
           Class clientClass = wrapper.b;
           Method queryMethod = wrapper.x;
           Object client = wrapper.d();
           Class builderClass = wrapper.l;
           Object params = null;
           // When the wrapper instance is flagged, the builder chain is skipped and params stays
           // null, yet the query below still runs.
           if (!CrashShieldHandler.isObjectCrashing(wrapper)) {

              Object builder;
              try {
            	  Method newBuilderMethod = wrapper.y;
                  Class paramsClass = wrapper.i;
                  builder = null;
                  // The receiver is null, so y is invoked as a static method on paramsClass. Each
                  // later call uses the previous result as its receiver.
                  builder = InAppPurchaseUtils.d(newBuilderMethod, paramsClass, builder);
                  Method setProductTypeMethod = wrapper.A;
                  String typeName = productType.getType();
                  builder = InAppPurchaseUtils.d(setProductTypeMethod, builderClass, builder, typeName);
                  Method buildMethod = wrapper.z;
                  builder = InAppPurchaseUtils.d(buildMethod, builderClass, builder);
                  params = builder;

               } catch (Throwable e) { 
            	  // A builder failure is reported against the wrapper instance rather than s.class
            	  // and leaves params null.
            	  CrashShieldHandler.handleThrowable(e, wrapper); 
            }

           }

           // The query runs with whatever params holds, including null.
           InAppPurchaseUtils.d(queryMethod, clientClass, client, params, listener);
           // On success the break leaves from inside the try; the later break is reached only
           // after a caught throwable.
           break;
         } catch (Throwable e) {
            // Failures go to CrashShieldHandler.handleThrowable with s.class and are not rethrown, so run() returns
            // normally.
            CrashShieldHandler.handleThrowable(e, s.class);
         }
         break;

      // Kind 1 passes the string key and config value to the consumer; a ClassCastException or
      // consumer failure is not caught here.
      case 1:
         ((BiConsumer)target).accept((String)payload, 
        		 (com.google.firebase.remoteconfig.internal.b_2)extra);
         break;
        
      case 2:
    	  w5.a((w5)target, (ya_2)payload, (Context)extra);
          break;
          
      default:
    	  // No crash guard wraps this call or the w5.a call, so their throwables propagate out of
    	  // run().
    	  AssetDownloader.a((AssetDownloader)target, (DownloadRequest)payload, (yn.a_2)extra);
          break;
      }
   }
}
