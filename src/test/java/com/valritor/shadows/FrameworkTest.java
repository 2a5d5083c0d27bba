package com.valritor.shadows;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
	static bb_node2d_Node2d node(bb_node2d_Node2d parent,float x,float y,float w,float h){
		bb_node2d_Node2d n=new bb_node2d_Node2d().g_new();
		n.m_setSize(w,h,false,false);
		n.m_setPosition(x,y);
		parent.m_addChild(n);
		return n;
	}
	static void near(float x,float y,bb_geometry_Point p){
		assertEquals(x,p.f_x,1e-3);
		assertEquals(y,p.f_y,1e-3);
	}

	/** Resizing with the flag keeps a child centred in its parent's frame; without it the child stays put. */
	@Test
	public void resizeScalesChildrenOnlyWhenAsked() throws Exception{
		Start.on(null);
		for(boolean scale:new boolean[]{true,false}){
			bb_sprite_Sprite button=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round.png",1));
			float w=button.m_width(),h=button.m_height(),f=scale ? 3 : 1;
			bb_node2d_Node2d arrow=node(button,w/2,h/2,w/2,h/2);
			button.m_resizeBy2(3,scale,true);
			assertEquals(3*w,button.m_width(),1e-3);
			assertArrayEquals(new float[]{f*w/2,f*h/2,f*w/2,f*h/2},new float[]{arrow.m_x(),arrow.m_y(),arrow.m_width(),arrow.m_height()},1e-3f);
		}
	}

	/** Hit tests follow a moved, anchored parent, also when it is turned 180 degrees. */
	@Test
	public void hitTestsFollowAnchoredAndTurnedParents() throws Exception{
		Start.on(null);
		bb_node2d_Node2d parent=node(bb_director.bb_director_activeScene,200,300,100,50);
		parent.m_setAnchorPoint(1,1);
		bb_node2d_Node2d child=node(parent,20,10,20,10);
		near(110,255,child.m_toScene(0,0));
		near(15,7,child.m_toLocal(125,262));
		assertTrue(child.m_containsPoint(129,264));
		assertFalse(child.m_containsPoint(105,260));
		parent.m_setAngle(180);
		near(290,345,child.m_toScene(0,0));
		near(5,2,child.m_toLocal(285,343));
		assertTrue(child.m_containsPoint(275,337));
		assertFalse(child.m_containsPoint(125,262));
	}

	/** A move arrives, calls back once and is dropped; a repeating timer calls back each period and restarts on reset. */
	@Test
	public void actionsCallBackAndEnd() throws Exception{
		Start.on(null);
		int[] calls={0,0};
		bb_node2d_Node2d moved=node(bb_director.bb_director_activeScene,0,0,10,10);
		bb_move_MoveToAction move=new bb_move_MoveToAction().g_new(moved,100,0,200,(a,n)->calls[0]++);
		moved.m_addAction(move);
		Play.frames(300);
		assertEquals(0,calls[0]);
		assertTrue(moved.f_actions.contains(move));
		Play.frames(1000);
		assertEquals(1,calls[0]);
		assertEquals(100,moved.m_x(),0);
		assertTrue(moved.f_actions.isEmpty());
		bb_timer_TimerAction timer=new bb_timer_TimerAction().g_new(300,0,(a,n)->calls[1]++,true);
		moved.m_addAction(timer);
		Play.frames(1000);
		assertEquals(3,calls[1]);
		timer.m_reset();
		Play.frames(250);
		assertEquals(3,calls[1]);
		Play.frames(100);
		assertEquals(4,calls[1]);
		assertTrue(moved.f_actions.contains(timer));
	}

	/** The level list scrolls on a drag past the threshold without opening the level under the finger; a shorter move is a tap on the tile. */
	@Test
	public void levelListTellsTapFromDrag() throws Exception{
		Start.on("{\"language\":0,\"levels\":[1,1,0,0,0,0,0,0,0,0,0,0,0]}");
		Start.tap(Start.scene(bb_scene_title_TitleScene.class).playButton);
		bb_carousel_Carousel list=Start.scene(bb_scene_levels_LevelScene.class).f_levelList;
		bb_node2d_Node2d first=list.f_content.f_children.get(0);
		bb_geometry_Point p=first.m_toScene(first.m_width()/2,first.m_height()/2);
		Play.drag(p.f_x,p.f_y,p.f_y-40);
		assertEquals(-40,list.m_getScrollPosition(),1e-3);
		assertSame(list.m_scene(),bb_director.bb_director_activeScene);
		p=first.m_toScene(first.m_width()/2,first.m_height()*0.9f);
		Play.drag(p.f_x,p.f_y,p.f_y+bb_director.bb_director_scrollThreshold*0.8f);
		assertEquals(-40,list.m_getScrollPosition(),1e-3);
		assertEquals(0,Start.scene(bb_scene_word_WordScene.class).f_level);
	}
}
