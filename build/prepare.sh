#!/usr/bin/env bash
# Does what the Android build would: puts the AARs' classes on the class paths and makes R and the
# resource APK with Debian's aapt. Maven runs it in generate-sources, after the AARs are resolved.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/test-aar-classes"
mkdir -p "$t/aars" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
unpack() { # unpack AAR INTO
    local dir="$t/aars/$(basename "$(dirname "$(dirname "$(dirname "$1")")")")-$(basename "$1" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
        done
    fi
    echo "$dir"
}
res=() packages=() seen=" "
for aar in $(tr ':' ' ' < "$t/aars-main.txt"); do
    dir=$(unpack "$aar" "$t/classes")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # androidx 1.0.0 AARs repeat the support 28 resources: each distinct tree goes in once.
        sum=$(cd "$dir/res" && find . -type f -exec sha1sum {} + | sort | sha1sum | cut -c1-40)
        case "$seen" in *" $sum "*) ;; *) seen="$seen$sum "; res+=(-S "$dir/res");; esac
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
main=" $(tr ':' ' ' < "$t/aars-main.txt") "
for aar in $(tr ':' ' ' < "$t/aars-test.txt"); do
    case "$main" in *" $aar "*) ;; *) unpack "$aar" "$t/test-aar-classes" > /dev/null;; esac
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.belnebex.ipl.live_score
PROPS
