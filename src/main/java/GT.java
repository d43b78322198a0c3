/**
 * Endless loop that repaints the midlet's intro screen roughly every 60 ms whenever it is the
 * displayed screen; any exception is printed and the loop carries on.
 */
class GT extends Thread{
    Cricket11_360_640_TS midlet;

    GT(Cricket11_360_640_TS midlet){
        this.midlet=midlet;
    }

    public void run(){
        while(true){
            try{
                if(Cricket11_360_640_TS.display.getCurrent()==midlet.intro)
                    midlet.intro.repaint();

                Thread.sleep(60);
            }
            catch(Exception e){
                System.out.println("Exception caught " + e);
            }
        }
    }
}
