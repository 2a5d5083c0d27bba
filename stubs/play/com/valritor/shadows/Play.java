// Stand-in for the phone, and the start command: runs the game's Activity under Robolectric, plays
// the steps of -Dplay ("tap X Y", "drag X Y1 Y2", "wait MS", "back", "restart"; each followed by a
// second of frames), then prints the active scene and its visible labels and writes
// target/screen.png. The tests use the same phone.
package com.valritor.shadows;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Play {
	static ActivityController<MonkeyGame> controller;

	/** Starts the game as a launch from the phone's home screen, with the ads read from stubs/ads/. */
	static MonkeyGame start() throws InterruptedException{
		controller=Robolectric.buildActivity(MonkeyGame.class).create();
		bb_admanager_AdManager.g_dataURL=new File("stubs/ads").toURI().toString();
		controller.start().resume().visible();
		for(int wait=0;wait<100 && bb_.bb__adManager.f_ads==null;wait++){
			Thread.sleep(20);
		}
		frames(1000);
		return controller.get();
	}
	static void quit(){
		controller.pause().stop().destroy();
	}
	static void frames(int ms){
		// Time passes only through this call: idleFor moves the paused main looper's clock ahead
		// by ms and runs every message that falls due, unlike a phone, where frames arrive on
		// their own in real time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
	static void touch(int action,float x,float y){
		long now=SystemClock.uptimeMillis();
		// Each event takes the current time as its down time, unlike a phone, where every event of
		// one gesture carries the time of its ACTION_DOWN.
		MotionEvent event=MotionEvent.obtain(now,now,action,x,y,0);
		controller.get().f_view.dispatchTouchEvent(event);
		event.recycle();
	}
	static void tap(float x,float y){
		touch(MotionEvent.ACTION_DOWN,x,y);
		touch(MotionEvent.ACTION_UP,x,y);
		frames(100);
	}
	static void drag(float x,float y1,float y2){
		touch(MotionEvent.ACTION_DOWN,x,y1);
		frames(100);
		for(int step=1;step<=5;step++){
			touch(MotionEvent.ACTION_MOVE,x,y1+(y2-y1)*step/5);
			frames(50);
		}
		touch(MotionEvent.ACTION_UP,x,y2);
		frames(100);
	}
	static void back(){
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		frames(100);
	}
	static void labels(bb_node2d_Node2d node,StringBuilder out){
		if(!node.m_visible()){
			return;
		}
		if(node instanceof bb_label_Label){
			out.append(" [").append(((bb_label_Label)node).m_text().replace('\n',' ')).append(']');
		}
		for(bb_node2d_Node2d child:node.f_children){
			labels(child,out);
		}
	}

	@Test
	public void play() throws Exception{
		start();
		for(String step:System.getProperty("play","").split(";")){
			String[] word=step.trim().split("\\s+");
			switch(word[0]){
				case "tap": tap(Float.parseFloat(word[1]),Float.parseFloat(word[2])); break;
				case "drag": drag(Float.parseFloat(word[1]),Float.parseFloat(word[2]),Float.parseFloat(word[3])); break;
				case "wait": frames(Integer.parseInt(word[1])); break;
				case "back": back(); break;
				case "restart": quit(); start(); break;
				default: continue;
			}
			frames(1000);
		}
		StringBuilder out=new StringBuilder();
		labels(bb_director.bb_director_activeScene,out);
		System.out.println("scene: "+bb_director.bb_director_activeScene.getClass().getSimpleName()+(controller.get().isFinishing() ? " (the app has exited)" : ""));
		System.out.println("labels:"+out);
		MonkeyGame.GameView view=controller.get().f_view;
		Bitmap screen=Bitmap.createBitmap(view.getWidth(),view.getHeight(),Bitmap.Config.ARGB_8888);
		view.draw(new android.graphics.Canvas(screen));
		try(FileOutputStream file=new FileOutputStream("target/screen.png")){
			screen.compress(Bitmap.CompressFormat.PNG,100,file);
		}
		System.out.println("screen: target/screen.png ("+view.getWidth()+"x"+view.getHeight()+")");
	}
}
