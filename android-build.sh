#!/usr/bin/env bash
# Run by Maven: puts the classes of each AAR in target/aar into target/classes, and lets Debian's
# aapt make R (the app's and each library's) and target/resources.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res)
packages=()
for aar in target/aar/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    for lib in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$lib" ] && (cd target/classes && jar xf "../../$lib")
    done
    rm -rf target/classes/META-INF
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    # utilcode's themes need AppCompat, which is not here; its R is still made below
    if [ -d "$dir/res" ] && [[ "$aar" != *utilcode* ]]; then
        res+=(-S "$dir/res")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J target/generated-sources/r -F target/resources.ap_
