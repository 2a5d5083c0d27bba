package com.valritor.shadows;

/**
 * A node of the scene graph. Its position is its anchor point's place in the parent, its size is
 * its drawn size, and its children are placed in its own frame, whose origin is its top left
 * corner. Angles are in degrees, clockwise on screen.
 */
class bb_node2d_Node2d {
	float f_x=.0f;
	float f_y=.0f;
	float f_width=.0f;
	float f_height=.0f;
	float f_anchorX=0.5f;
	float f_anchorY=0.5f;
	float f_angle=.0f;
	float f_alpha=1.0f;
	int[] f_color=bb_imagemanager_ImageManager.g_COLOR_WHITE;
	boolean f_visible=true;
	int f_zOrder=0;
	bb_node2d_Node2d f_parent=null;
	bb_scene_Scene f_scene=null;
	java.util.ArrayList<bb_node2d_Node2d> f_children=new java.util.ArrayList<bb_node2d_Node2d>();
	java.util.ArrayList<bb_action_Action> f_actions=new java.util.ArrayList<bb_action_Action>();

	public bb_node2d_Node2d g_new(){
		return this;
	}
	public float m_width(){
		return f_width;
	}
	public float m_height(){
		return f_height;
	}
	public float m_x(){
		return f_x;
	}
	public float m_y(){
		return f_y;
	}
	public float m_left(){
		return f_x-f_anchorX*f_width;
	}
	public float m_right(){
		return m_left()+f_width;
	}
	public float m_top(){
		return f_y-f_anchorY*f_height;
	}
	public float m_bottom(){
		return m_top()+f_height;
	}
	public float m_centerY(){
		return m_top()+f_height*0.5f;
	}
	/**
	 * With t_scaleChildren the children's sizes and places scale by the same ratios, so whatever
	 * was laid out in the old frame keeps its place in the new one.
	 */
	public void m_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_keepAnchor){
		if(t_scaleChildren && f_width!=0 && f_height!=0){
			float t_sx=t_width/f_width;
			float t_sy=t_height/f_height;
			for(bb_node2d_Node2d t_child:f_children){
				t_child.f_x*=t_sx;
				t_child.f_y*=t_sy;
				t_child.m_setSize(t_child.f_width*t_sx,t_child.f_height*t_sy,true,true);
			}
		}
		f_width=t_width;
		f_height=t_height;
	}
	public void m_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_keepAnchor){
		m_setSize(f_width*t_factor,f_height*t_factor,t_scaleChildren,t_keepAnchor);
	}
	public void m_setPosition(float t_x,float t_y){
		f_x=t_x;
		f_y=t_y;
	}
	public void m_setAnchorPoint(float t_x,float t_y){
		f_anchorX=t_x;
		f_anchorY=t_y;
	}
	public void m_setAngle(float t_angle){
		f_angle=t_angle;
	}
	public void m_setColor2(int[] t_rgb){
		f_color=t_rgb;
	}
	public void m_setAlpha(float t_alpha,boolean t_children){
		f_alpha=t_alpha;
		if(t_children){
			for(bb_node2d_Node2d t_child:f_children){
				t_child.m_setAlpha(t_alpha,true);
			}
		}
	}
	public boolean m_visible(){
		return f_visible;
	}
	public void m_visible2(boolean t_visible){
		f_visible=t_visible;
	}
	public void m_setZOrder(int t_z){
		f_zOrder=t_z;
	}
	public void m_addChild(bb_node2d_Node2d t_child){
		m_addChild2(t_child,t_child.f_zOrder);
	}
	public void m_addChild2(bb_node2d_Node2d t_child,int t_z){
		t_child.f_zOrder=t_z;
		t_child.f_parent=this;
		f_children.add(t_child);
		if(f_scene!=null){
			t_child.m_setScene(f_scene);
		}
	}
	public void m_removeChild(bb_node2d_Node2d t_child){
		if(f_children.remove(t_child)){
			t_child.f_parent=null;
		}
	}
	public bb_node2d_Node2d m_parent2(){
		return f_parent;
	}
	public bb_scene_Scene m_scene(){
		return f_scene;
	}
	public void m_setScene(bb_scene_Scene t_scene){
		f_scene=t_scene;
		for(bb_node2d_Node2d t_child:f_children){
			t_child.m_setScene(t_scene);
		}
	}
	/**
	 * A point of this node's frame in its parent's frame.
	 */
	public bb_geometry_Point m_toParent(float t_x,float t_y){
		float t_dx=t_x-f_anchorX*f_width;
		float t_dy=t_y-f_anchorY*f_height;
		if(f_angle!=0){
			double t_r=Math.toRadians(f_angle);
			float t_rx=(float)(t_dx*Math.cos(t_r)-t_dy*Math.sin(t_r));
			t_dy=(float)(t_dx*Math.sin(t_r)+t_dy*Math.cos(t_r));
			t_dx=t_rx;
		}
		return new bb_geometry_Point().g_new(f_x+t_dx,f_y+t_dy);
	}
	/**
	 * A point of this node's frame in the scene (the root's frame).
	 */
	public bb_geometry_Point m_toScene(float t_x,float t_y){
		bb_geometry_Point t_p=new bb_geometry_Point().g_new(t_x,t_y);
		for(bb_node2d_Node2d t_node=this;t_node.f_parent!=null;t_node=t_node.f_parent){
			t_p=t_node.m_toParent(t_p.f_x,t_p.f_y);
		}
		return t_p;
	}
	/**
	 * A point of the scene in this node's frame.
	 */
	public bb_geometry_Point m_toLocal(float t_x,float t_y){
		bb_geometry_Point t_p=f_parent==null ? new bb_geometry_Point().g_new(t_x,t_y) : f_parent.m_toLocal(t_x,t_y);
		if(f_parent==null){
			return t_p;
		}
		float t_dx=t_p.f_x-f_x;
		float t_dy=t_p.f_y-f_y;
		if(f_angle!=0){
			double t_r=Math.toRadians(-f_angle);
			float t_rx=(float)(t_dx*Math.cos(t_r)-t_dy*Math.sin(t_r));
			t_dy=(float)(t_dx*Math.sin(t_r)+t_dy*Math.cos(t_r));
			t_dx=t_rx;
		}
		return t_p.g_new(t_dx+f_anchorX*f_width,t_dy+f_anchorY*f_height);
	}
	public boolean m_containsPoint(float t_x,float t_y){
		bb_geometry_Point t_p=m_toLocal(t_x,t_y);
		return t_p.f_x>=0 && t_p.f_x<=f_width && t_p.f_y>=0 && t_p.f_y<=f_height;
	}
	public void m_addAction(bb_action_Action t_action){
		if(!f_actions.contains(t_action)){
			f_actions.add(t_action);
		}
	}
	public void m_removeAction(bb_action_Action t_action){
		f_actions.remove(t_action);
	}
	public void m_removeAllActions(){
		f_actions.clear();
	}
	/**
	 * Steps this node's actions by the frame time, dropping those that are done, then the
	 * children's.
	 */
	public void m_update(int t_frameMs){
		for(bb_action_Action t_action:new java.util.ArrayList<bb_action_Action>(f_actions)){
			if(f_actions.contains(t_action)){
				t_action.m_doStep(this,t_frameMs);
				if(t_action.m_isDone(this,t_frameMs)){
					f_actions.remove(t_action);
				}
			}
		}
		for(bb_node2d_Node2d t_child:new java.util.ArrayList<bb_node2d_Node2d>(f_children)){
			t_child.m_update(t_frameMs);
		}
	}
	/**
	 * Draws what the node itself shows, in its own frame.
	 */
	public void m_render(){
	}
	public void m_draw(){
		if(!f_visible){
			return;
		}
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Translate(f_x,f_y);
		bb_graphics.bb_graphics_Rotate(f_angle);
		bb_graphics.bb_graphics_Translate(-f_anchorX*f_width,-f_anchorY*f_height);
		bb_graphics.bb_graphics_SetColor(f_color,f_alpha);
		m_render();
		java.util.ArrayList<bb_node2d_Node2d> t_sorted=new java.util.ArrayList<bb_node2d_Node2d>(f_children);
		t_sorted.sort((t_a,t_b)->Integer.compare(t_a.f_zOrder,t_b.f_zOrder));
		for(bb_node2d_Node2d t_child:t_sorted){
			t_child.m_draw();
		}
		bb_graphics.bb_graphics_PopMatrix();
	}
}
