/*
 * Replays stored heart samples one every 250 ms on whatever thread runs it. Each sample, plus any
 * newly reached marker times, goes to HeartPlayerCallback. Play status is reported as true at the
 * start and false when the data runs out or stop() is called. run() and stop() share the isRunning
 * flag and the index field.
 */
package com.quaritro.library.manager;

import com.quaritro.library.bean.PlayerHeartData;
import com.quaritro.library.call.HeartPlayerCallback;

import java.util.ArrayList;
import java.util.List;

/** 回放心率线程
 */
public class HeartPlayerThread implements Runnable{
    private final List<Integer> mData;
    private final List<Long> pointValue;

    public HeartPlayerThread(List<Integer> mData, List<Long> pv){
     this.mData = mData;
     this.pointValue=pv;
    }
       HeartPlayerCallback callback;
    public void setCallback(HeartPlayerCallback callback) {
        this.callback = callback;
    }

    private List<Long> playerValue=new ArrayList<>();
    @Override
    public void run() {
        isRunning=true;
        index = 0;
        playerValue.clear();
        if (callback!=null) callback.callPlayStatus(true);
        while (isRunning){
            if(mData!=null && index<mData.size() ) {
                // times is the sample's playback time in ms, so sample 0 is at 250 and sample 3 at
                // 1000. At most one new marker is recorded per sample: the first unplayed marker
                // whose time is at or below times. For example, markers 500 and 600 both fall
                // within sample 2 (750), but 500 fires at sample 2 and 600 at sample 3.
                int times=index*250+250;
                int heart=mData.get(index);
                index++;
                boolean isTaidong=false;
                for(int i=0;i<pointValue.size();i++){
                    if(times >=pointValue.get(i) && !playerValue.contains(pointValue.get(i))){
                        playerValue.add(pointValue.get(i));
                        isTaidong=true;
                        break;
                    }
                }
                PlayerHeartData playerHeartData=new PlayerHeartData();
                playerHeartData.currentHeart=heart;
                if(isTaidong){
                    // The growing playerValue list itself is attached, and it holds every marker
                    // played so far.
                    playerHeartData.taidong=playerValue;
                }
                if (callback!=null) callback.callPlayHeartData(playerHeartData);
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }else {
                isRunning=false;
                if (callback!=null) callback.callPlayStatus(false);
            }
        }
    }
    volatile boolean isRunning =true;
    int index=0;
    /**
     * This reports false from the caller's thread. The loop exits after its current sleep without
     * reporting again. Because run() resets isRunning to true, a stop() before run() starts has no
     * effect.
     */
    public void stop(){
        isRunning=false;
        if (callback!=null) callback.callPlayStatus(false);
    }
}
