/*
 * Turns enum-valued palm observations into fixed English reading texts. Each static method
 * switches over one or more enum values, writes the chosen text into the shared static field str,
 * and returns that field. Methods that take several enums first build one piece per enum in local
 * strings, then join the pieces with single spaces. str is the only state shared between calls,
 * and each method overwrites it before returning. A caller that reads str directly therefore sees
 * the text from whichever method ran last.
 */
package org.example.palmsignslite;

import org.example.palmsignslite.dto.PalmColorDTO;
import org.example.palmsignslite.dto.PalmFingersDTO;
import org.example.palmsignslite.dto.PalmFingersIndexLengthDTO;
import org.example.palmsignslite.dto.PalmFingersLittleStraightDTO;
import org.example.palmsignslite.dto.PalmFingersMiddleStraightDTO;
import org.example.palmsignslite.dto.PalmFingersRingLengthDTO;
import org.example.palmsignslite.dto.PalmSoftnessDTO;
import org.example.palmsignslite.dto.PalmThumbAngleDTO;
import org.example.palmsignslite.dto.PalmThumbLengthDTO;
import org.example.palmsignslite.dto.PalmTypeDTO;

/**
 * Holds only static lookup methods. Every member is protected, so it can be reached from the same
 * package or from a subclass, and no instance is needed.
 */
public class PalmPropertyProcessing {

    /**
     * Shared result slot that every analyze method assigns and then returns. It starts as null. A
     * method whose switch matches no case leaves it untouched, so that call returns the text left
     * by an earlier call, or null if nothing has run yet.
     */
    protected static String str;

    /**
     * Picks one color text per PALM_COLOR value. A null argument makes the switch throw
     * NullPointerException before str changes. A constant with no case here skips every branch, so
     * the method returns whatever str already held.
     */
    protected static String analyzeColor(PalmColorDTO.PALM_COLOR color) {
        // The switch assigns the field directly rather than a local. The return below therefore
        // reads the same static slot that the other methods share.
        switch (color) {
            case PALE:
                str = "Your palm indicates a hidden disease within your body. You may suffer from anemia. You may also suffer from a liver related disease. Your palm also indicates that you are short tempered but you are not aggressive.";
                break;

            case PINK:
                str = "You own a perfect health. Your palm indicates liveliness and good health. You love positive environment and are very much optimistic about your life. Whatever the conditions may be you will lead your life cheerfully";
                break;

            case RED:
                str = "Your palm indicates a great robustness. You seem to be passionate. At times you are quick-tempered as well as ardent. At some point of time you may suffer with blood pressure.";
                break;

            case VERY_RED:
                // The VERY_RED text is two literals joined at compile time. Both halves end in a
                // space, so the returned text has a trailing blank that callers see if they
                // concatenate it further.
                str = "You seems to be very aggressive at times. Can you control your temper? Do you remember the last fight you had? You need to control over your temper. You will suffer from blood pressure in your life. "
                        + "One more warning a nerve related disease is indicated in your palm. ";
                break;

            case DARK:
                str = "The blood motion in your body is slow. Your are sluggish and lazy.";
                break;
        }
        // Returns the field, not a local. With a matched case this is the text just assigned. With
        // an unmatched case it is the previous text, as described above.
        return str;
    }

    /**
     * Maps a PalmSoftnessDTO.PALM_SOFTNESS value to a reading and follows the same
     * assign-then-return pattern as analyzeColor. Null input throws at the switch, and an
     * unmatched constant returns the stale str.
     */
    protected static String analyzeSoftness(PalmSoftnessDTO.PALM_SOFTNESS softness) {
        switch (softness) {
            case SOFT:
                // The SOFT text is built from four literals. Each one except the last ends with a
                // space, so the words join without running together. The last literal also ends in
                // a space.
                str = "You are a person who possess a very calm nature. You are kind hearted and very emotional, Sometimes emotions will rule over your senses "
                        + "and can make you feel very bad. This kind of palm is very superior and exhibits some feminine characteristics. You believe in Traditions and "
                        + "love Arts. Your palm shows sensitiveness also, so sometimes you need to have control over your emotions and look into the world with a practical "
                        + "view. This characteristic makes you a great personality but it also makes you Lazy. ";
                break;

            case VERY_SOFT:
                str = "Sometimes it becomes very hard to decipher your character. Some cruel tendencies are hidden under your Image. You can be a dangerous Person "
                        + "to handle as you don't want to understand the situation and always like to stick to your points. Try to control yourself and "
                        + "better learn to adjust.";
                break;

            case MEDIUM:
                str = "You are a person who possess a very balanced nature and a strong personality. You are Kind hearted and very practical, You can control your emotions. This kind of "
                        + "Palm is very good and brings much determinations in your day to day activities. You believe in traditions and love Arts. Your palm shows sensitiveness also, but at "
                        + "times you won't express them. This is a very practical approach which can help you to be successful in your life.  ";
                break;

            case HARD:
                // HARD and VERY_HARD hold texts that differ only in the case of one word. Both
                // levels therefore produce the same reading for a user.
                str = "If your palm has fine lines then it can represent success but if they are thick and dark then it represents 'struggles' in your life. An "
                        + "observation of head line and thumb is very essential in your case. You tend to give too many efforts but at the last you get the least. Try to "
                        + "figure out the thickness of your palm, if it is too thin then you are very conservative and finally it makes you an unsuccessful hard worker.";
                break;

            case VERY_HARD:
                str = "If your palm has fine lines then it can represent success but if they are thick and dark then it represents 'struggles' in your life. An "
                        + "observation of head line and thumb is very essential in your case. You tend to give too many efforts but at the last you get the least. Try to figure "
                        + "out the thickness of your Palm, if it is too thin then you are very conservative and finally it makes you an unsuccessful hard worker.";
                break;
        }
        return str;
    }

    /**
     * Maps a finger-shape value to a reading. CONICAL, SQUARE and SPATULATE here belong to
     * PalmFingersDTO.PALM_FINGERS. They are distinct from the same-named constants of the
     * hand-type enum below, so the two switches cannot be mixed up by the compiler.
     */
    protected static String analyzeFingerType(PalmFingersDTO.PALM_FINGERS fingers) {
        switch (fingers) {
            case CONICAL:
                str = "Your palm portrays a classical taste, You are wise and you believe in old established traditions. You have a terrific insight and extreme inner knowledge. "
                        + "You are highly creative and you don't believe in \u2018pomp and show\u2019. Your nature is very supportive and you can be a very trustful friend.";
                break;

            case SQUARE:
                str = "You are a very down to earth kind of Person. You love to be simple. You want to express yourself directly. You are fair and considerate. "
                        + "To get your ambition fulfilled you work very hard. You can be a very successful businessperson";
                break;

            case SPATULATE:
                str = "You represent intellect. You are a very Interesting people and sometimes you are witty also. It is very hard to understand your personality as it contains many things "
                        + "so it really becomes very hard to select a single one. You love to do your work and you take it very seriously. You want success at any cost. You may also love to do adventure.";
                break;

            case STRAIGHT:
                str = "You possess a level of intuition. You are god fearing and very spiritual. You love fashion and want to embed a style statement. You have "
                        + "a strong inclination towards expensive items such as restraunt, saloon, perfumes, clothes, bags etc.";
                break;

            case KNOTTY:
                str = "At some point of time you may suffer from rheumatism or arthritis. Somehow you are intuitive also; you have the ability to analyze the situation "
                        + "and can conclude the correct conclusion. Sometimes you ponder over little things in life you should come out of these little things. You are loved by others.";
                break;
        }
        return str;
    }

    /**
     * Maps a PalmTypeDTO.PALM_TYPE value to a longer hand-type reading using the same shared-field
     * pattern. It has seven branches, the most of any method here. Any constant outside them still
     * falls through to the stale str.
     */
    protected static String analyzeHandType(PalmTypeDTO.PALM_TYPE type) {
        switch (type) {
            case SQUARE:
                str = "Your palm speaks about practicality and usefulness. You are essentially practical, logical, and rather materialistic. You have little imagination or idealism. You "
                        + "are build structure is solid. You are a serious worker as well as methodical and painstaking in whatever you do. You believe in things only by proof and by their reasons. You are often "
                        + "religious and even superstitious, but more from habit than from anything else. You are determined and obstinate, especially if your thumb is long and the first joint is stiff. "
                        + "You will succeed in all lines of work that does not require imagination or the creative faculties. You can be a successful business men, lawyer, doctor, or a scientist.";
                break;

            case SPATULATE:
                // Escaped double quotes put literal quote marks around the word pounding in the
                // output.
                str = "You tend to be \"pounding\" at something. You are full of untiring energy. You are an enormous worker in everything you take up, and generally you are remarkable for your originality. "
                        + "You are enormously imaginative, and your creative faculties are largely developed. You are inventive, unconventional, emotional, and demonstrative. Your palm may become wider at the "
                        + "base of the fingers than at the wrist, or it may be found vice versa. In the first case you are more practical in your work and views and is less impulsive. With the larger "
                        + "development at the wrist, you are more carried away with your impulses, hasty and impetuous in temper, speech, and action.";
                break;

            case CONICAL:
                str = "Your palm speaks about artistic taste. You are an artist this does not always mean that you will always paint pictures or design beautiful things, but you will have the emotional, artistic "
                        + "temperament, which loves beautiful surroundings, and you are most sensitive to color, music, and all kinds of fine arts. You need to work hard which is necessary to achieve any real result. "
                        + "All very emotional people have more or less the characteristics of this type, but great numbers simply squander their time in the appreciation of art, rather than in making the effort "
                        + "in themselves to create it.";
                break;

            case POINTED:
                str = "You are always very studious. You are a great reader and usually have a strong tendency towards literature. You love sedentary work, and have a somewhat lonely, ascetic disposition. "
                        + "Perhaps on account of this quality you are very often found in church-life, or largely associated with religious movements. The monks of old, I mean those who compiled those wonderful "
                        + "manuscripts on doctrine, science, art, alchemy, and occult matters, all had this class of hand. In our modern times this type may be easily recognized, and the qualities it expresses "
                        + "remain the same even in the age of money-getting and machinery. You will give carefulness and detail in work or study. You tend to arrest the impulse of the brain, and so acquire time "
                        + "for thought and reflection.";
                break;

            case ELEMENTAL:
                // The ELEMENTAL literals contain doubled spaces around one word. These are kept
                // verbatim in the returned text, because no method here trims or normalizes
                // whitespace.
                str = "Your mental development or ability is very less. According to the symptoms of your palm you are most probably engaged in occupations requiring only unskilled labour and the very "
                        + "lowest even of that. You possess a violent temper, and have little or no control over passions or anger. Your ideas  are  coarse. You have little or no sentiment, "
                        + "no imagination or feelings. According to your palm symptoms it has been found that your nerve system is more or less in a state of non-development. You do not feel pain as the "
                        + "higher types of humanity feel it, and have little ambition. You only love to eat, drink, and sleep.";

                // The blank line before break has no effect on control flow. The branch still ends
                // here, like the others.
                break;

            case MIXED:
                str = "You are very versatile but you so changeable in your purpose that you rarely succeed in making much out of the talents that you possess. You can generally do a little of "
                        + "everything but nothing well. You can talk on any subject that may crop up, but never impress your listeners with depth of thought on any subject..";
                break;

            case KNOTTY:
                str = "You are energetic and action oriented. Your palm is having clear and strong lines. You want to do a variety of things and your patience is very less. Often you want to "
                        + "do something by your own. You can be a good leader.";
                break;
        }
        return str;
    }

    /**
     * Combines two independent readings, thumb segment length and thumb angle, into one string.
     * Null in either argument throws NullPointerException at its switch, and str is not written in
     * that case. An unmatched constant does not reuse stale text here, because each piece comes
     * from a local that starts empty.
     */
    protected static String analyzeThumb(PalmThumbLengthDTO.THUMB_PARTS_LENGTH length, PalmThumbAngleDTO.THUMB_ANGLE angle) {
        // Both pieces start as empty strings, so an unmatched enum value gives an empty piece
        // rather than null. For example, if length matched nothing, the result would be " "
        // followed by the angle text.
        String strLength = "", strAngle = "";
        switch (length) {
            case FIRST:
                strLength = "Your Will Power is too high. Your Inner Strength is ultimate. You have a brilliant ability to carry out your tasks. "
                        + "If the tip of your Thumb is wide then it shows that you are aggressive. If the tip of your thumb forms an arc then it shows that you are "
                        + "flexible to your ideals and opinions. If the tip of your thumb forms a club shape then it can show your violent temperament.";
                break;

            case SECOND:
                strLength = "Your Logic is too high and you tend to apply logic in your every action. This is very essential to carry out successful pursuits.";
                break;

            case SAME:
                strLength = "There seems to be a balance within your will power and your logical ability. You can be a very successful person in your life. You also have an ability to control your emotions.";
                break;
        }
        // The angle switch runs regardless of which length branch was taken, so every length value
        // can pair with every angle value.
        switch (angle) {
            case OBTUSE:
                strAngle = "You don't like advices from others not you take them. You like your own rules and stick to them.";
                break;

            case RIGHT:
                strAngle = "You seem to be a person having a balanced personality.";
                break;

            case ACUTE:
                strAngle = "You give more values to traditions. You don't like to adjust to the changing rules. You believe in traditional conventions.";
                break;
        }
        // str is assigned only once, after both pieces exist. For example, SECOND with RIGHT
        // yields the logic sentence, one space, and then "You seem to be a person having a
        // balanced personality."
        str = strLength + " " + strAngle;
        return str;
    }

    /**
     * Joins four separate finger readings: index length, ring length, and whether the middle and
     * little fingers are straight. Each argument is switched on in turn, so a null in any of them
     * throws before str is touched. The enum type and parameter names are used exactly as
     * declared.
     */
    protected static String analyzeFingerLength(PalmFingersIndexLengthDTO.PALM_INDEX_LENGTH index_LENGTH, PalmFingersRingLengthDTO.PALM_RING_LENGTH ring_LENGTH,
            PalmFingersMiddleStraightDTO.PALM_MIDDLE_STARIGTH middle_STARIGTH, PalmFingersLittleStraightDTO.PALM_LITTLE_STARIGTH little_STARIGTH) {
        // All four locals start empty, so any unmatched value contributes nothing. Its surrounding
        // separators still remain, which can leave a double space or a leading or trailing space
        // in the result.
        String strOne = "", strTwo = "", strThree = "", strFour = "";
        switch (index_LENGTH) {
            case LESS:
                strOne = "Your confidence power is very less.";
                break;

            case SAME:
                strOne = "You have total control over your Ego, In short your Ego is well balanced";
                break;

            case MORE:
                strOne = "You are a very confident person.";
                break;
        }
        // SAME has no body and falls through to MORE, so both share the balanced-emotions text.
        // Only LESS gives the other sentence.
        switch (ring_LENGTH) {
            case LESS:
                strTwo = "You cannot express your emotions (Think Over It!!!).";
                break;

            case SAME:
            case MORE:
                strTwo = "You can control your emotions, In short your emotions are well balanced.";
                break;
        }
        // TRUE and FALSE here are constants of the straightness enum, not boolean literals. That
        // is why a switch can use them as case labels.
        switch (middle_STARIGTH) {
            case TRUE:
                strThree = "You seem to be a very serious kind of a person. You seem to stick to old principles.";
                break;

            case FALSE:
                strThree = "You are not very serious.";
                break;
        }
        switch (little_STARIGTH) {
            case TRUE:
                strFour = "Your communication skills are very good. You also have a very independent kind of nature.";
                break;

            case FALSE:
                strFour = "You lack communication skills.";
                break;
        }
        // Three single spaces join the four pieces in fixed order. For example, MORE, LESS, FALSE,
        // TRUE gives "You are a very confident person. You cannot express your emotions (Think
        // Over It!!!). You are not very serious. Your communication skills are very good. You also
        // have a very independent kind of nature."
        str = strOne + " " + strTwo + " " + strThree + " " + strFour;
        return str;
    }
}
