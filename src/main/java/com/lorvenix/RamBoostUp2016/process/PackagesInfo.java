package com.lorvenix.RamBoostUp2016.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

/**
 * 
 * Contiene informazioni sui pacchetti installati.
 *
 */


public class PackagesInfo {    
     /**
      * Lista di tutte le applicazioni installate.
      * @param context il contesto di applicazione
      */
     public PackagesInfo(Context context) {
          // Flag 0 loads no meta-data. The list is read once here, so apps installed later are not
          // seen.
          this.appList = context.
               getApplicationContext().
               getPackageManager().
               getInstalledApplications(0);
     }
     
     /**
      * Lista di tutte le applicazioni installate, con i relativi meta-data.
      * @param context il contesto di applicazione
      * @param flag non usato
      */
     public PackagesInfo(Context context, String flag) {
          // The flag string is never read; only GET_META_DATA differs from the other constructor.
          this.appList = context.
               getApplicationContext().
               getPackageManager().
               getInstalledApplications(PackageManager.GET_META_DATA);
     }
     
     public ApplicationInfo getInfo(String processName) {
          ApplicationInfo ai = null;
          
          if (processName == null)  return ai; 
          
          Iterator i = appList.iterator();
          // ai is reset to null on every miss, so the method returns null when nothing matches.
          while (i.hasNext()) {
               ai = (ApplicationInfo)i.next();
               
               // Compares against processName; the first match wins.
               if(processName.equals(ai.processName)) {
                    Log.d("SHORT: ", processName+" "+ai.processName);
                    break;
               } else { ai = null; }
          }          
          
          return ai;
     }
     
     /** lista di applicazioni installate. */
     private List appList;
     
     
     
     
     
     
     
          
     
     
}
