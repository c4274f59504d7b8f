/*
 * Acts as a thin singleton over DBHelper for saving, listing and deleting HeartRateBean records.
 * Each call fetches DBHelper.getInstance with the stored context.
 */
package com.quaritro.library.manager;

import android.content.Context;
import android.text.TextUtils;

import com.quaritro.library.bean.HeartRateBean;
import com.quaritro.library.db.DBHelper;

import java.util.List;

public class DbHelpManager {
   private static DbHelpManager mInstance;
    Context context;

    /**
     * The context from the first call is kept. Later contexts are ignored until release() clears
     * the instance.
     */
    public static DbHelpManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DbHelpManager.class) {
                if (mInstance == null) {
                    mInstance = new DbHelpManager(context);
                }
            }
        }
        return mInstance;
    }

    public DbHelpManager(Context context){
        this.context=context;
    }
    public void saveHeartRate(HeartRateBean bean){
        DBHelper.getInstance(context).insertHeartRecord(bean);
    }
    /**
     * A null bean or an empty uniqid does nothing, and deletion is keyed only by uniqid.
     */
    public void deleteHeartRate(HeartRateBean bean){
        if(bean!=null){
            deleteHeartRateById(bean.getUniqid());
        }
    }
    public void deleteHeartRateById(String uniqid){
        if (!TextUtils.isEmpty(uniqid)) {
            DBHelper.getInstance(context).deleteOperation(uniqid);
        }
    }

    public List<HeartRateBean> getAllHeartRate(){
        return DBHelper.getInstance(context).getAllHeartRecord();
    }

    public void release() {
        mInstance=null;
    }
}
