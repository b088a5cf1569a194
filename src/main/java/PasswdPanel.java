/*
 * Builds a wizard page with a prompt, two labelled password fields, a second prompt and two more
 * labelled password fields, stacked in six rows of a GridBagLayout on the inherited mainPanel. The
 * constructor places every component through AddComponent, reusing one GridBagConstraints, and
 * then caps each field at MAX_CHARS characters. Callers replace the placeholder texts through
 * setters that ignore null, read the entered values back through the getters, and can highlight
 * the first two labels with the mark and unmark methods.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

public class PasswdPanel extends OiifpWizPanel 
{
   /**
    * Placeholder texts shown until a caller supplies real ones; the setters below keep them when
    * passed null.
    */
   private static final String DEFAULT_TITLE    = "Title";
   private static final String DEFAULT_LABEL_0  = "Label 0";
   private static final String DEFAULT_LABEL_1  = "Label 1";
   private static final String DEFAULT_LABEL_2  = "Label 2";
   private static final String DEFAULT_LABEL_3  = "Label 3";
   private static final String DEFAULT_PROMPT_0 = "Prompt 0";
   private static final String DEFAULT_PROMPT_1 = "Prompt 1";
   
   /**
    * Most characters each of the four password fields accepts, applied at the end of the
    * constructor.
    */
   private static final int MAX_CHARS = 30;

   /**
    * Layout and constraints shared by every AddComponent call; the constraints are overwritten for
    * each component rather than recreated.
    */
   private GridBagLayout gridbag;
   private GridBagConstraints c;

   private MultiLineLabel prompt0;   
   private MultiLineLabel prompt1;   

   private LWLabel label0;
   private LWLabel label1;
   private LWLabel label2;
   private LWLabel label3;

   private LWPasswordField text0;
   private LWPasswordField text1;
   private LWPasswordField text2;
   private LWPasswordField text3;

   private Color _promptColor;

   private String istext1 = "";
   
   private boolean isfirst = true;

   public PasswdPanel()
   {
      super(DEFAULT_TITLE);

      gridbag = new GridBagLayout();
      c = new GridBagConstraints();

      mainPanel.setLayout(gridbag);
	  
      //////////////////////////////////////////////////////////////////////
      // Row 0: Prompt              
      //////////////////////////////////////////////////////////////////////

      prompt0 = new MultiLineLabel(WordWrapper.getTextWrapper(), 
                                   DEFAULT_PROMPT_0);
      // Row 0: the prompt spans the whole width (REMAINDER) and takes horizontal weight, with no
      // vertical weight so it keeps its natural height at the top.
      AddComponent(prompt0, mainPanel, gridbag, c, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
                   0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, 
                   new Insets(0, 0, 0, 0) );

      //////////////////////////////////////////////////////////////////////
      // Row 1: Label 0 and Text Field 0               
      //////////////////////////////////////////////////////////////////////

      label0 = new LWLabel(DEFAULT_LABEL_0);

      // Labels sit in column 0 with RELATIVE width, and the field beside each one in column 1 with
      // REMAINDER width ends the row. Weighty 1.0 on both lets these rows share extra height, and
      // SOUTHWEST keeps each pair at the bottom of its cell. The 12-pixel top inset separates the
      // first pair from the prompt.
      AddComponent(label0, mainPanel, gridbag, c, 
                   GridBagConstraints.HORIZONTAL,GridBagConstraints.SOUTHWEST, 
                   0, 1, GridBagConstraints.RELATIVE, 1, 0.0, 1.0, 
                   new Insets(12, 0, 0, 0) );

      text0 = new LWPasswordField();

      AddComponent(text0, mainPanel, gridbag, c, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTHWEST, 
                   1, 1, GridBagConstraints.REMAINDER, 1, 0.0, 1.0,
                   new Insets(12, 0, 0, 0) );

      //////////////////////////////////////////////////////////////////////
      // Row 2: Label 1 and Text Field 1
      //////////////////////////////////////////////////////////////////////

      label1 = new LWLabel(DEFAULT_LABEL_1);
      // Second pair of the group: only 3 pixels above the label and none above the field, so the
      // two rows sit close under the first pair.
      AddComponent(label1, mainPanel, gridbag, c, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTHWEST,
                   0, 2, GridBagConstraints.RELATIVE, 1, 0.0, 1.0,
                   new Insets(3, 0, 0, 0) );

      text1 = new LWPasswordField();
      AddComponent(text1, mainPanel, gridbag, c, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTHWEST, 
                   1, 2, GridBagConstraints.REMAINDER, 1, 0.0, 1.0,
                   new Insets(0, 0, 0, 0) );

      //////////////////////////////////////////////////////////////////////
      // Row 3: Prompt
      //////////////////////////////////////////////////////////////////////

      c.gridwidth = GridBagConstraints.RELATIVE;	
      prompt1 = new MultiLineLabel(WordWrapper.getTextWrapper(), 
                                   DEFAULT_PROMPT_1);
      // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so this prompt ends row 3 as prompt0
      // ends row 0; the RELATIVE value put on c just above is overwritten here. The 20-pixel top
      // inset sets the second group apart.
      AddComponent(prompt1, mainPanel, gridbag, c, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
                   0, 3, 0, 1, 0.0, 0.0, 
                   new Insets(20, 0, 0, 0) );

      //////////////////////////////////////////////////////////////////////
      // Row 4: Label 2 and Text Field 2
      //////////////////////////////////////////////////////////////////////

      label2 = new LWLabel(DEFAULT_LABEL_2);
      AddComponent(label2, mainPanel, gridbag, c, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTHWEST, 
                   0, 4, GridBagConstraints.RELATIVE, 1, 0.0, 1.0,
                   new Insets(12, 0, 0, 0) );

      text2 = new LWPasswordField();
      AddComponent(text2, mainPanel, gridbag, c, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTHWEST, 
                   1, 4, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                   new Insets(12, 0, 0, 0) );

      //////////////////////////////////////////////////////////////////////
      // Row 5: Label 3 and Text Field 3
      //////////////////////////////////////////////////////////////////////

      label3 = new LWLabel(DEFAULT_LABEL_3);
      AddComponent(label3, mainPanel, gridbag, c, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTHWEST, 
                   0, 5, GridBagConstraints.RELATIVE, 1, 0.0, 1.0,
                   new Insets(3, 0, 0, 0) );

      text3 = new LWPasswordField();
      AddComponent(text3, mainPanel, gridbag, c, 
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTHWEST, 
                   1, 5, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                   new Insets(0, 0, 0, 0) );

      // To Set Password Field's Maximum Number Of Characters.	   
      text0.setMaximumChars(MAX_CHARS);
      text1.setMaximumChars(MAX_CHARS);
      text2.setMaximumChars(MAX_CHARS);
      text3.setMaximumChars(MAX_CHARS);
   }


   /**
    * Sets every constraint that differs between rows on gbc, registers it for src and adds src to
    * dest. GridBagLayout.setConstraints keeps a copy, so gbc can be changed for the next component
    * at once. x and y are grid cells, and w and h the span, where 0 means REMAINDER and -1
    * RELATIVE.
    */
   private void AddComponent(Component src, Container dest,
                             GridBagLayout gbl, GridBagConstraints gbc,
                             int fill, int anchor,
                             int x, int y, int w, int h,
                             double weightx, double weighty,
                             Insets insets 
		) 
   {
      gbc.fill = fill;   
      gbc.anchor = anchor;
      gbc.gridx = x;
      gbc.gridy = y;
      gbc.gridwidth = w;
      gbc.gridheight = h;
      gbc.weightx = weightx;
      gbc.weighty = weighty;
      gbc.insets = insets;
	   
      gbl.setConstraints(src, gbc);
      dest.add(src);
   }	

  
   /**
    * Each setter below ignores null and keeps the current text; setText0 to setText3 also trim
    * surrounding whitespace, so "  abc " is stored as "abc".
    */
   public void setPrompt0(String text)
   {
      if ( text != null )
      {
         prompt0.setText(text);
      }
   }
  
   public void setPrompt1(String text)
   {
      if ( text != null )
      {
         prompt1.setText(text);
      }
   }
  
   public void setLabel0(String text)
   {
      if ( text != null )
      {
         label0.setText(text);
      }
   }

   public void setLabel1(String text)
   {
      if ( text != null )
      {
         label1.setText(text);
      }
   }
  
   public void setLabel2(String text)
   {
      if ( text != null )
      {
         label2.setText(text);
      }
   }

   public void setLabel3(String text)
   {
      if ( text != null )
      {
         label3.setText(text);
      }
   }
  
   public void setText0(String text)
   {
      if ( text != null )
         text0.setText(text.trim());
   }
  
   public void setText1(String text)
   {
      if ( text != null )
         text1.setText(text.trim());
   }

   public void setText2(String text)
   {
      if ( text != null )
         text2.setText(text.trim());
   }

   public void setText3(String text)
   {
      if ( text != null )
         text3.setText(text.trim());
   }
  
   /**
    * The getters return the fields' current contents without trimming.
    */
   public String getText0()
   {
      return text0.getText();
   }
      
   public String getText1()
   {
      return text1.getText();
   }

   public String getText2()
   {
      return text2.getText();
   }
      
   public String getText3()
   {
      return text3.getText();
   }


   /**
    * Only label0 and label1 can be highlighted; the mark methods paint the background with the
    * inherited _markColor and the unmark methods reset it to _promptColor.
    */
   public void markLabel0() 
   {
      label0.setBackground(_markColor); 
   }

   public void markLabel1() 
   {
      label1.setBackground(_markColor); 
   }

   public void unmarkLabel0() 
   {
      label0.setBackground(_promptColor); 
   }

   public void unmarkLabel1() 
   {
      label1.setBackground(_promptColor);
   }

   /**
    * Stand-alone demo: shows the panel with its placeholder texts in a 600 by 400 frame.
    */
   public static void main(String[] args)
   {
      Frame f = new Frame();
      OiifpWizPanel panel1=new PasswdPanel(); 
      f.add(panel1);
      f.resize(600, 400);
      f.show();
   }
}
