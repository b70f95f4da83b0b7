/*
 * Maps each GeneratedMessageLite.MethodToInvoke constant, by ordinal, to a case number. The seven
 * message method kinds get 1 through 7, from NEW_MUTABLE_INSTANCE up to
 * SET_MEMOIZED_IS_INITIALIZED, and any other constant stays 0. The numbers match those in
 * MessageMethodSwitchMap.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;

// Ordinal lookup table used when switching over the message method kinds.
public abstract class MessageMethodSwitchMapCopy
{
    /**
     * The length comes from the enum's size at runtime, so the array has a slot for every ordinal
     * even if the library has more constants than are listed.
     */
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static
    {
        // Each store has its own try, so a constant absent from the loaded library only leaves its
        // own slot 0 instead of failing initialization.
        try
        {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            // The last kind, SET_MEMOIZED_IS_INITIALIZED, gets 7.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        }
        catch(NoSuchFieldError e)
        {
        }
    }
}
