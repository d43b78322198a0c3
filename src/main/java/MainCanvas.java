/*
 * Drives the game's display: a background thread requests a repaint about every 60 ms, and each
 * landscape paint first advances and then draws whichever screen bScreen selects, GameScreen or
 * GameScreen1. Key presses and releases go to that same selected screen. Touch presses are turned
 * into key codes written into that screen's currentKeyPressed field, chosen by the screen's
 * current bGameEvent. Screens are switched through initScreen, which also passes the target screen
 * its argument.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MainCanvas extends Canvas implements Runnable,Constants,KEY
{
	Cricket11_360_640_TS midlet;
	
	Thread thread;
	/**
	 * Vibration switch; while it keeps its default of 0, vibratePhone does nothing.
	 */
	static byte  bVibra;
	/**
	 * Static, so the screens are reachable through the class; constructing another MainCanvas
	 * replaces them.
	 */
	static GameScreen  gameScreen;
	static GameScreen1  gameScreen1;
	static Fielder fielder;
	/**
	 * Latest canvas size, read at the start of every paint and used to centre the portrait notice.
	 */
	int W1;
	int H1;
	/**
	 * Stays false until a taller-than-wide size is seen; a square size leaves the previous value
	 * in place.
	 */
	boolean portrait;

	public static final byte MENU_SCREEN	=	0;

	public static final byte GAME_SCREEN	=	1;
	
	public static final byte GAME_SCREEN1	=	2;
	
	/**
	 * Selects which screen receives updates, paints and key events; it starts on GAME_SCREEN1
	 * without initScreen having been called.
	 */
	byte bScreen	=	GAME_SCREEN1;
	static byte bPrevScreen;
	/**
	 * Compared with GAME_SCREEN_START before any touch is handled; this class never assigns it.
	 */
	static byte bCurrScreen;
	/**
	 * Set during an update-and-paint pass so a nested paint call returns at once instead of
	 * advancing the game twice.
	 */
	boolean	painting	=	false;

	public MainCanvas(Cricket11_360_640_TS midlet)
	{

		try
		{
			this.midlet	=	midlet;

			setFullScreenMode(true);

			// The screens are created before the thread starts, so the first repaint already has
			// objects to dispatch to.
			gameScreen	=	new GameScreen(this);

			gameScreen1	=	new GameScreen1(this);
			
			fielder	= new Fielder(this);
			
			thread	=	new Thread(this);
			thread.start();
		}
		catch(Exception e)
		{
			// A failure here is only printed, which can leave later fields unset and the thread
			// not started.
			e.printStackTrace();
		}
		

	}

	public void sizeChanged(int w,int h)
	{
		// Re-requests full-screen mode whenever the display size changes, for example on rotation.
		setFullScreenMode(true);
	}

	public void initScreen(byte bScreen,byte bArg)
	{
		// Stored before dispatching, so updates and paints use the new screen from the next frame;
		// MENU_SCREEN is accepted but has no handler in any dispatcher.
		this.bScreen	=	bScreen;

		switch(this.bScreen)
		{
		case MENU_SCREEN	:

			break;		

		case GAME_SCREEN	:
		
			gameScreen.initScreen(bArg);

			break;
			
		case GAME_SCREEN1	:
			
			gameScreen1.initScreen(bArg);

			break;

		}

	}

	public void updateScreen()
	{
		switch(bScreen)
		{
		case MENU_SCREEN	:

			break;

		case GAME_SCREEN	:

			gameScreen.updateScreen();

			break;
			
		case GAME_SCREEN1	:
			
			gameScreen1.updateScreen();

			break;

		}
	}

	public void paintScreen(Graphics g)
	{
		switch(bScreen)
		{
		case MENU_SCREEN	:

			
			break;

		case GAME_SCREEN	:

			gameScreen.paintScreen(g);
			

			break;
			
		case GAME_SCREEN1	:
			
			gameScreen1.paintScreen(g);
			
			break;

		}
	}

	public void paint(Graphics g)
	{
		
		// Size is re-read on every paint, so rotation takes effect on the next frame. Example:
		// 640x360 gives portrait false and the game is drawn; 360x640 gives portrait true and the
		// notice.
		W1 = getWidth();
		H1 = getHeight();
		System.out.println("value of width & height=>"+W1+"  "+H1);
		if (W1 < H1){
		
			portrait = true;
		}else if(W1 > H1){
			
			portrait = false;
		}
		
		if(portrait == false)
		{
		
		if(painting==true)
			return;

		painting	=	true;

		// Game logic advances once per landscape paint, so the game's pace follows the 60 ms
		// repaint cadence and stops while the portrait notice is shown.
		updateScreen();

		paintScreen(g);

		painting	=	false;
		}
		else{
		
			// portrait orientation is not supported
			 g.setColor(0,0,0);
				
			 g.fillRect(0,0,360,640);
				 g.setColor(255,255,255);
				 g.setColor(255,255,255);
				 // Three lines centred horizontally, placed 30 pixels apart around the vertical
				 // middle.
				 g.drawString("Portrait view is not supported.", W1/2,H1/2-30,Graphics.HCENTER | Graphics.TOP);
				 g.drawString("Please switch back to",  W1/2, H1/2, Graphics.HCENTER | Graphics.TOP);
				 g.drawString("Landscape view", W1/2,H1/2+30, Graphics.HCENTER | Graphics.TOP);
				 
		}

	}

	public void keyPressed(int code)
	{

		switch(bScreen)
		{
		case MENU_SCREEN	:

			break;

		case GAME_SCREEN	:

			gameScreen.keyPressed(code);

			break;
			
		case GAME_SCREEN1	:
			
			gameScreen1.keyPressed(code);
			
			break;

		}
	}

	public void keyReleased(int code)
	{

		switch(bScreen)
		{
		case MENU_SCREEN	:

			break;

		case GAME_SCREEN	:

			gameScreen.keyReleased(code);

			break;
			
		case GAME_SCREEN1	:
			
			gameScreen1.keyReleased(code);
			
			break;

		}

	}

	/**
	 * Key repeats are ignored, as are pointer drags and releases below; only presses reach the
	 * screens.
	 */
	protected void keyRepeated(int keyCode) {

	}

	protected void pointerDragged(int pntxD, int pntyD) {

	}

	// The 60x60 area in the top-left corner acts as the left soft key; other areas map to game keys.
	protected void pointerPressed(int pntxP, int pntyP) {

			// Touches only have effect when bCurrScreen equals GAME_SCREEN_START. The corner test
			// uses strict bounds, so x and y must both be 1 to 59.
			if(bScreen == GAME_SCREEN){
				  
			
			if(bCurrScreen == GAME_SCREEN_START){
				
				if(gameScreen.bGameEvent == GAME_EVENT_IDLE){
					  	// In the idle state any tap outside the corner starts the bowling event;
					  	// newBatsmanIsIn is set only when the ball count is -1 and the over count
					  	// is 0, and cleared otherwise.
					  	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
				  	 	gameScreen.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					  	else  
					  	{
					  		if(GameScreen.iCurrNoOfBalls==-1 && GameScreen.iCurrNoOfOvers==0)
					  			gameScreen.newBatsmanIsIn	= true;
					  		else
					  			gameScreen.newBatsmanIsIn	= false;
					  		gameScreen.initGameEvent(GAME_EVENT_BOWLING);
					  	}
				  	
				  }
				  else if(gameScreen.bGameEvent == GAME_EVENT_BOWLING){
					
					if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
					  	 	gameScreen.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					else if((pntxP>0 && pntxP<190) && (pntyP>200 && pntyP<360))  
					  	{
						if(gameScreen.currBatsman.iAnimNo == BATSMAN_STANCE) 
		     	  	{
							if(gameScreen.bowler.bWaitCount == 0)
							gameScreen.currBatsman.setAnimation(BATSMAN_DEFENSE);
		     	  	 }
						  	}
					else if((pntxP>=190 && pntxP<=450) && (pntyP>200 && pntyP<360))
					 
					  	{
						 
		     	  	  if(gameScreen.currBatsman.iAnimNo == BATSMAN_STANCE)  
		     	  	 {
					  		if(gameScreen.bowler.bWaitCount == 0){
		     	  	 gameScreen.currBatsman.setAnimation(gameScreen.selectShot(GameScreen.SHOT_NORMAL));
					  		}
					  	  }
		     	  	}
					else if((pntxP>=450 && pntxP<640) && (pntyP>200 && pntyP<360)){
					  	  if(gameScreen.currBatsman.iAnimNo == BATSMAN_STANCE){
					  		if(gameScreen.bowler.bWaitCount == 0){
					  			gameScreen.currBatsman.setAnimation(gameScreen.selectShot(GameScreen.SHOT_AGGRESSIVE));
					  	  }
					  	  }
					  	}
					
					}
				  else if(gameScreen.bGameEvent == GAME_EVENT_BALL_FIELDED){
					  	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
				  	 	gameScreen.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					  	else  
					  	{
					  		gameScreen.currentKeyPressed	= CKEY_NUM5;
					  	}
				  	
				  }
				  else if(gameScreen.bGameEvent == GAME_EVENT_BATSMAN_BOWLED){
					  	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
				  	 	gameScreen.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					  	else  
					  	{
					  		gameScreen.currentKeyPressed	= CKEY_NUM5;
					  	}
				  }
				  else if(gameScreen.bGameEvent == GAME_EVENT_BATSMAN_CAUGHT){
						  	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
					  	 	gameScreen.currentKeyPressed	= CKEY_SOFT_L;
						  	}
						  	else  
						  	{
						  		gameScreen.currentKeyPressed	= CKEY_NUM5;
						  	}
				  }
				  else if(gameScreen.bGameEvent == GAME_EVENT_4_SCORED){
						  	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
					  	 	gameScreen.currentKeyPressed	= CKEY_SOFT_L;
						  	}
						  	else  
						  	{
						  		gameScreen.currentKeyPressed	= CKEY_NUM5;
						  	}
				  }
				  else if(gameScreen.bGameEvent == GAME_EVENT_6_SCORED){
						  	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
					  	 	gameScreen.currentKeyPressed	= CKEY_SOFT_L;
						  	}
						  	else  
						  	{
						  		gameScreen.currentKeyPressed	= CKEY_NUM5;
						  	}
				  }
				  else if(gameScreen.bGameEvent == GAME_EVENT_WIDE_BALL){
						  	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
					  	 	gameScreen.currentKeyPressed	= CKEY_SOFT_L;
						  	}
						  	else  
						  	{
						  		gameScreen.currentKeyPressed	= CKEY_NUM5;
						  	}
						  	
				  }
				  else if(gameScreen.bGameEvent == GAME_EVENT_NO_BALL){
						  	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
					  	 	gameScreen.currentKeyPressed	= CKEY_SOFT_L;
						  	}
						  	else  
						  	{
						  		gameScreen.currentKeyPressed	= CKEY_NUM5;
						  	}
						  	
				  }
				  else if(gameScreen.bGameEvent == GAME_EVENT_SCORE_CARD){
					 
						  	gameScreen.currentKeyPressed	= CKEY_NUM5;
						  	
				  }
				  
  			}
		}
		else if(bScreen == GAME_SCREEN1){
			
			 if(bCurrScreen == GAME_SCREEN_START){
					
				 if(gameScreen1.bGameEvent == GAME_EVENT_IDLE){
					  	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
				  	 	gameScreen1.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					  	else  if((pntxP>0 && pntxP<300) && (pntyP>80 && pntyP<250)){
					  	gameScreen1.currentKeyPressed	= CKEY_NUM4;
					    }  
					  	else  if((pntxP>340 && pntxP<640) && (pntyP>80 && pntyP<250)){
						  	gameScreen1.currentKeyPressed	= CKEY_NUM6;
						 }
					   else  if((pntxP>0 && pntxP<640) && (pntyP>250 && pntyP<360)){
						   if(gameScreen1.ballStep==0)
						  	gameScreen1.currentKeyPressed	= CKEY_NUM5;
					   }
					   // This second test runs after the first chain, so when ballStep is 1 any
					   // tap inside 640x360 outside the corner becomes key 5, replacing a key 4 or
					   // 6 set just before.
					   if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
					  	 	gameScreen1.currentKeyPressed	= CKEY_SOFT_L;
						  	}
						   else  if((pntxP>0 && pntxP<640) && (pntyP>0 && pntyP<360)){
							   if(gameScreen1.ballStep==1)
							  	gameScreen1.currentKeyPressed	= CKEY_NUM5;
						   }
					  
					  
					  	
				  }
				 else if(gameScreen1.bGameEvent == GAME_EVENT_BOWLING){
					 
					  	// During bowling on this screen only the corner tap is handled.
					  	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
				  	 	gameScreen1.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					 
				 }
				 else if(gameScreen1.bGameEvent == GAME_EVENT_BALL_FIELDED){
					 
					  	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
				  	 	gameScreen1.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					  	else{
					  		gameScreen1.currentKeyPressed	= CKEY_NUM5;
					  	}
				  	
				 }
				 else if(gameScreen1.bGameEvent == GAME_EVENT_BATSMAN_BOWLED){
					 
					  	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
				  	 	gameScreen1.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					  	else  
					  	{
					  		gameScreen1.currentKeyPressed	= CKEY_NUM5;
					  	}
				 }
				 else if( gameScreen1.bGameEvent == GAME_EVENT_BATSMAN_CAUGHT ){
					 
					 	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
				  	 	gameScreen1.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					  	else  
					  	{
					  		gameScreen1.currentKeyPressed	= CKEY_NUM5;
					  	}
				 }
						  
				 else if(gameScreen1.bGameEvent == GAME_EVENT_4_SCORED){
					 
					 	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
				  	 	gameScreen1.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					  	else  
					  	{
					  		gameScreen1.currentKeyPressed	= CKEY_NUM5;
					  	}
					  
				 }
				 else if(gameScreen1.bGameEvent == GAME_EVENT_6_SCORED){
					 
					 	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
				  	 	gameScreen1.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					  	else  
					  	{
					  		gameScreen1.currentKeyPressed	= CKEY_NUM5;
					  	}
					  
				 }
				 else if(gameScreen1.bGameEvent == GAME_EVENT_WIDE_BALL){
					 
					 	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
				  	 	gameScreen1.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					  	else  
					  	{
					  		gameScreen1.currentKeyPressed	= CKEY_NUM5;
					  	}
				 }
				 else if(gameScreen1.bGameEvent == GAME_EVENT_NO_BALL){
					 
					 	if((pntxP>0 && pntxP<60) && (pntyP>0 && pntyP<60)){
				  	 	gameScreen1.currentKeyPressed	= CKEY_SOFT_L;
					  	}
					  	else  
					  	{
					  		gameScreen1.currentKeyPressed	= CKEY_NUM5;
					  	}
				 }
				 else if(gameScreen1.bGameEvent == GAME_EVENT_SCORE_CARD){
					 
					  		gameScreen1.currentKeyPressed	= CKEY_NUM5;
					  	
				 }
			 }
		
		}

	}
	protected void pointerReleased(int arg0, int arg1) {

	}

	public static void vibratePhone(int time)
	{
		if(bVibra==0)
			return;

		Cricket11_360_640_TS.display.vibrate(time);
	}

	public void run()
	{
		// Frame pacing: the time spent requesting the repaint is subtracted from 60 ms. For
		// example, 5 ms elapsed gives a 55 ms sleep, and an overrun is clamped to 0.
		long when	=	60;
	
		long time;
		Thread currentThread = Thread.currentThread();
		// The loop runs until the thread field refers to some other thread or to null.
		while (thread == currentThread)
		{
			try
			{
			
				if(!isShown())
				{
			
				}
				
				time	=	System.currentTimeMillis();

				// repaint only queues a paint request; the paint itself runs on the UI thread, not
				// here.
				repaint();

				when	=	60	-	(System.currentTimeMillis()	-	time);

				if(when<0)
				when	= 0;


				Thread.sleep(when);
			}
			catch(Exception e)
			{
				// Errors, including an interrupted sleep, are printed and the loop continues.
				System.out.println("Error in MainCanvas.run() :- "+e);
			}
		}
		
	}

}
